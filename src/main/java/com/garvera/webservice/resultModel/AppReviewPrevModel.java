/*
 * reviewStatus is a boxed Integer and is null when never set; unboxing it then throws
 * NullPointerException.
 */
package com.garvera.webservice.resultModel;

/**
 * The app's review state on the maker's server; 1 = this version is under review.
 */
public class AppReviewPrevModel {
    private Integer reviewStatus;

    public Integer getReviewStatus() {
        return reviewStatus;
    }

    public void setReviewStatus(Integer reviewStatus) {
        this.reviewStatus = reviewStatus;
    }
}
