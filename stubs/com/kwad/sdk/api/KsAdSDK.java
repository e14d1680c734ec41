/*
 * Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api; a vendor AAR that Maven Central does not
 * serve), written from the calls in com.milaVo.KS.ZszmKSAdNativeWrapper: members it calls only.
 * An ad loads for any positive position id, shows a plain view and reports shown, closed and,
 * for a reward video, rewarded.
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.text.TextUtils;

/**
 * init() takes the app id (an empty one fails), start() starts the SDK once init succeeded;
 * only a started SDK has a load manager.
 */
public final class KsAdSDK {
    private static SdkConfig config;
    private static boolean initialized;
    private static KsLoadManager loadManager;

    private KsAdSDK() {
    }

    public static void init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
        loadManager = null;
        initialized = !TextUtils.isEmpty(sdkConfig.appId);
        if (sdkConfig.initCallback == null) {
            return;
        }
        if (initialized) {
            sdkConfig.initCallback.onSuccess();
        } else {
            sdkConfig.initCallback.onFail(40001, "appId is empty");
        }
    }

    public static void start() {
        if (config == null) {
            return;
        }
        if (initialized) {
            loadManager = new KsLoadManager();
        }
        if (config.startCallback == null) {
            return;
        }
        if (initialized) {
            config.startCallback.onSuccess();
        } else {
            config.startCallback.onFail(40002, "sdk not initialized");
        }
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }
}
