/*
 * Carries a set of status flags and one integer value as a plain mutable holder: either the
 * all-fields constructor or the no-argument constructor plus setters fills it, and the getters
 * return the stored values unchanged.
 */
package com.garvera.webservice.resultModel;

public class AppStatusModel {

    /**
     * All flags are boxed Booleans, so each stays null until set; a caller unboxing a getter
     * result into a boolean needs a value to have been assigned first.
     */
    private Boolean adfucCheck;
    private Boolean adfucOpn;
    private Boolean appTstOpn;
    private Boolean customerVipStatus;
    /**
     * Boxed like the flags, so it is null when the object is built with the no-argument
     * constructor.
     */
    private Integer adModI;

    public AppStatusModel() {
    }

    /**
     * Takes the values in field order, and any of them may be null.
     */
    public AppStatusModel(Boolean adfucCheck, Boolean adfucOpn, Boolean appTstOpn, Boolean customerVipStatus, Integer adModI) {
        this.adfucCheck = adfucCheck;
        this.adfucOpn = adfucOpn;
        this.appTstOpn = appTstOpn;
        this.customerVipStatus = customerVipStatus;
        this.adModI = adModI;
    }

    public Integer getAdModI() {
        return adModI;
    }

    public Boolean getAdfucCheck() {
        return adfucCheck;
    }

    public Boolean getAdfucOpn() {
        return adfucOpn;
    }

    public Boolean getAppTstOpn() {
        return appTstOpn;
    }

    public Boolean getCustomerVipStatus() {
        return customerVipStatus;
    }

    public void setAdModI(Integer adModI) {
        this.adModI = adModI;
    }

    public void setAdfucCheck(Boolean adfucCheck) {
        this.adfucCheck = adfucCheck;
    }

    public void setAdfucOpn(Boolean adfucOpn) {
        this.adfucOpn = adfucOpn;
    }

    public void setAppTstOpn(Boolean appTstOpn) {
        this.appTstOpn = appTstOpn;
    }

    public void setCustomerVipStatus(Boolean customerVipStatus) {
        this.customerVipStatus = customerVipStatus;
    }
}
