/*
 * Holds the app's identity for requests to the maker's server; CustomerWebService copies
 * appUniqueId and the device code into its parameters. Every field but dDeviceCode is final, so
 * only the device code can change after construction, and calls made before it is set send
 * whatever the constructor got. The version name and code are both kept as text.
 */
package com.garvera.common;

/**
 * The app as the maker's server knows it. The device code is set later by GarveRa.initDeviceCode.
 */
public class AppProfile {
    private final String appUniqueId;
    private final String platform;
    private String dDeviceCode;
    private final String versionName;
    private final String versionCode;

    public AppProfile(String appUniqueId, String platform, String dDeviceCode, String versionName, String versionCode) {
        this.appUniqueId = appUniqueId;
        this.platform = platform;
        this.dDeviceCode = dDeviceCode;
        this.versionName = versionName;
        this.versionCode = versionCode;
    }

    public String getAppUniqueId() {
        return appUniqueId;
    }

    public String getPlatform() {
        return platform;
    }

    public String getdDeviceCode() {
        return dDeviceCode;
    }

    public void setdDeviceCode(String dDeviceCode) {
        this.dDeviceCode = dDeviceCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getVersionCode() {
        return versionCode;
    }
}
