/*
 * A process-wide singleton that HTTP calls go through. init stores the application context and the
 * AppProfile and configures ZszmHttpWrapper, after which request, initData and initAdsSDK can run.
 * request posts through ZszmHttpWrapper, decrypts the returned data and converts it with Gson.
 * initData and initAdsSDK are thin wrappers over request, and initAdsSDK then passes the server's
 * adAppId to ZszmAdNativeWrapper.init, reporting to its caller only after that callback runs.
 * Every result and failure reaches the caller through a GarveRaListener's onSuccess or onFail.
 */
package com.garvera;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.garvera.common.AppProfile;
import com.garvera.common.HttpProfile;
import com.garvera.zszmHttp.ZszmHttpPostResultData;
import com.garvera.zszmHttp.ZszmHttpWrapper;
import com.garvera.zszmHttp.ZszmOnRequestSuccessListener;
import com.milaVo.ZszmAdNativeWrapper;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Entry of the maker's SDK: holds the app's profile, sets up the signed HTTP client, reports the
 * device, loads the ad configuration and starts the ad SDK with it.
 */
public class GarveRa {
    /**
     * volatile makes the fully built instance visible to other threads in the double-checked
     * getInstance.
     */
    private static volatile GarveRa instance;
    private Context context;
    private AppProfile appProfile;

    private GarveRa() {
    }

    public static GarveRa getInstance() {
        if (instance == null) {
            synchronized (GarveRa.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from creating two instances.
                if (instance == null) {
                    instance = new GarveRa();
                }
            }
        }
        return instance;
    }

    /** No network here: the server is first asked by the calls below. */
    public void init(Context context, AppProfile appProfile, HttpProfile httpProfile) {
        // The application context is kept rather than the caller's, so the singleton never holds
        // an activity.
        this.context = context.getApplicationContext();
        this.appProfile = appProfile;
        ZszmHttpWrapper.getInstance().init(httpProfile);
    }

    public AppProfile getAppProfile() {
        return appProfile;
    }

    public void initDeviceCode(String deviceCode) {
        // Needs init first. Before init, appProfile is null and this throws NullPointerException.
        appProfile.setdDeviceCode(deviceCode);
    }

    /**
     * Asks the server for the ad configuration ({adAppId, adfucOpn, switches}), starts the ad SDK
     * with its app id and hands the configuration to the listener once the SDK runs.
     */
    public void initAdsSDK(GarveRaListener listener) {
        request("api/ad/config", null, Map.class, new GarveRaListener() {
            @Override
            public void onSuccess(Object data) {
                // A null answer becomes an empty map, so adAppId reads as null and the next line
                // passes an empty string instead.
                Map<?, ?> config = data == null ? new HashMap<>() : (Map<?, ?>) data;
                Object adAppId = config.get("adAppId");
                ZszmAdNativeWrapper.getInstance().init(context, adAppId == null ? "" : adAppId.toString(), ok -> {
                    if (ok) {
                        listener.onSuccess(config);
                    } else {
                        // An SDK start failure is reported with code 10008. Server failures pass
                        // their own code and message through onFail below.
                        listener.onFail("10008", "广告SDK初始化失败");
                    }
                });
            }

            @Override
            public void onFail(String code, String message) {
                listener.onFail(code, message);
            }
        });
    }

    /** Reports this device (deviceInfo plus the profile) and answers the record the server keeps. */
    public void initData(Map<String, Object> deviceInfo, GarveRaListener listener) {
        // Copying deviceInfo leaves the caller's map unchanged, and the five profile keys
        // overwrite any keys with the same names. appProfile is read directly here, so calling
        // this before init throws before request's own check.
        Map<String, Object> params = new HashMap<>(deviceInfo);
        params.put("appUniqueId", appProfile.getAppUniqueId());
        params.put("platform", appProfile.getPlatform());
        params.put("deviceCode", appProfile.getdDeviceCode());
        params.put("versionName", appProfile.getVersionName());
        params.put("versionCode", appProfile.getVersionCode());
        request("api/sdk/initData", params, Map.class, listener);
    }

    /**
     * Signed POST of params to path on the maker's server; the answer's data is decrypted and read
     * as type (null data stays null).
     */
    public void request(String path, Map<String, Object> params, Type type, GarveRaListener listener) {
        // Guards calls made before init. The listener receives code 10006 and no request is sent.
        if (appProfile == null) {
            listener.onFail("10006", "GarveRa未初始化");
            return;
        }
        ZszmHttpWrapper.getInstance().onHttpRequest(path, params, new ZszmOnRequestSuccessListener() {
            @Override
            public void onSuccess(ZszmHttpPostResultData result) {
                if (result.getData() == null) {
                    listener.onSuccess(null);
                    return;
                }
                // The data string is encoded as UTF-8 bytes for decrypt. A null from decrypt is
                // reported as failure code 10005.
                String json = ZszmHttpWrapper.getInstance().decrypt(result.getData().getBytes(StandardCharsets.UTF_8));
                if (json == null) {
                    listener.onFail("10005", "数据解密失败");
                    return;
                }
                // With type Map.class, which both wrappers pass, the JSON becomes a Map. With a
                // null type, the decrypted text is passed on unchanged.
                listener.onSuccess(type == null ? json : GsonUtils.fromJson(json, type));
            }

            @Override
            public void onFail(String code, String message) {
                listener.onFail(code, message);
            }
        });
    }
}
