/*
 * All fields are boxed and have only getters, so any field missing from an answer stays null; test
 * getResult() with Boolean.TRUE.equals rather than unboxing it.
 */
package com.garvera.zszmHttp;

/**
 * Envelope of every answer of the maker's server: result true with data (AES, Base64), or false
 * with resultCode and errorMessage.
 */
public class ZszmHttpPostResultData {
    private Boolean result;
    private Integer resultCode;
    private String errorMessage;
    private String data;

    public Boolean getResult() {
        return result;
    }

    public Integer getResultCode() {
        return resultCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getData() {
        return data;
    }
}
