/*
 * Plain holder of five strings, all final and read only through getters, so nothing changes them
 * after the constructor. appKey is one of the form fields ApiService posts. The constructor checks
 * nothing, so null or empty values reach whoever reads them.
 */
package com.garvera.common;

/**
 * Where the maker's server is and the values ZszmHttpWrapper signs requests and reads answers with.
 */
public class HttpProfile {
    private final String baseServerUrl;
    private final String keyString;
    private final String ivString;
    private final String appKey;
    private final String appSecret;

    public HttpProfile(String baseServerUrl, String keyString, String ivString, String appKey, String appSecret) {
        this.baseServerUrl = baseServerUrl;
        this.keyString = keyString;
        this.ivString = ivString;
        this.appKey = appKey;
        this.appSecret = appSecret;
    }

    public String getBaseServerUrl() {
        return baseServerUrl;
    }

    public String getKeyString() {
        return keyString;
    }

    public String getIvString() {
        return ivString;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }
}
