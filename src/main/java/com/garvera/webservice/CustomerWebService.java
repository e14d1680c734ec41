/*
 * Static wrappers around GarveRa.getInstance().request. Each one names a server path, builds a
 * parameter map, and adapts GarveRa's Object data and text error codes to the caller's callback
 * type. getServiceUrl serves both URL lookups and stores the result through SPUtils before it
 * answers. ResultListener is the generic adapter that turns text codes into ints with toCode.
 * Every method goes through the GarveRa instance, and the parameter-building ones also read its
 * AppProfile.
 */
package com.garvera.webservice;

import com.blankj.utilcode.util.SPUtils;
import com.garvera.GarveRa;
import com.garvera.GarveRaListener;
import com.garvera.webservice.resultModel.AppReviewPrevModel;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The app's calls to the maker's customer service: review state, agreement URLs, main-view visits
 * and complaint/feedback texts.
 */
public class CustomerWebService {

    /** Answers an AppReviewPrevModel. */
    public static void appReviewPrev(GarveRaListener listener) {
        GarveRa.getInstance().request("api/app/reviewPrev", null, AppReviewPrevModel.class, listener);
    }

    /** The user agreement's URL, kept under SP "customerService" for WebActivity. */
    public static void getCustomerService(CallBack<String> callBack) {
        getServiceUrl("api/customer/service", "customerService", callBack);
    }

    /** The privacy policy's URL, kept under SP "privacyService" for WebActivity. */
    public static void getPrivacyService(CallBack<String> callBack) {
        getServiceUrl("api/customer/privacy", "privacyService", callBack);
    }

    private static void getServiceUrl(String path, String spKey, CallBack<String> callBack) {
        GarveRa.getInstance().request(path, null, Map.class, new GarveRaListener() {
            @Override
            public void onSuccess(Object data) {
                // The data is taken to be a Map. Without a "url" entry, or with no data at all,
                // the caller gets "" and "" is stored, replacing any URL kept earlier.
                Object url = data == null ? null : ((Map<?, ?>) data).get("url");
                SPUtils.getInstance().put(spKey, url == null ? "" : url.toString());
                callBack.onCallBack(url == null ? "" : url.toString());
            }

            @Override
            public void onFail(String code, String message) {
                // A failure leaves the stored URL as it was; the code is converted by
                // ResultListener.toCode.
                callBack.onFailure(ResultListener.toCode(code), message);
            }
        });
    }

    /** Reports that the main view was entered; done gets 0 and "" on success, else the error. */
    public static void enterAppMainViewActive(String oaid, String deviceCode, String androidId, Function2<Integer, String, Unit> done) {
        Map<String, Object> params = new HashMap<>();
        params.put("oaid", oaid);
        params.put("deviceCode", deviceCode);
        params.put("androidId", androidId);
        // appUniqueId is read from GarveRa's AppProfile, so the profile must exist when this runs.
        params.put("appUniqueId", GarveRa.getInstance().getAppProfile().getAppUniqueId());
        GarveRa.getInstance().request("api/app/mainViewActive", params, Map.class, new GarveRaListener() {
            @Override
            public void onSuccess(Object data) {
                // Whatever data the server returns is ignored; 0 and "" tell the Kotlin caller the
                // call succeeded, and the caller returns Unit.
                done.invoke(0, "");
            }

            @Override
            public void onFail(String code, String message) {
                // A non-numeric code reaches done as -1, the same value a server code of -1 would
                // give.
                done.invoke(ResultListener.toCode(code), message);
            }
        });
    }

    /** Posts a complaint or feedback text; the callback gets the number the server filed it under. */
    public static void customerAdvisePush(String connectMobile, String connectRemark, CallBack<Integer> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("connectMobile", connectMobile);
        params.put("connectRemark", connectRemark);
        // The device code is whatever AppProfile holds at call time; until GarveRa.initDeviceCode
        // sets it, that is the value the profile was built with.
        params.put("deviceCode", GarveRa.getInstance().getAppProfile().getdDeviceCode());
        params.put("appUniqueId", GarveRa.getInstance().getAppProfile().getAppUniqueId());
        // Integer.class is the type passed to request; ResultListener hands the data on as T
        // without checking it.
        GarveRa.getInstance().request("api/customer/advisePush", params, Integer.class, new ResultListener<>(callBack));
    }

    /** GarveRaListener over a CallBack: error codes become ints. */
    private static final class ResultListener<T> implements GarveRaListener {
        private final CallBack<T> callBack;

        ResultListener(CallBack<T> callBack) {
            this.callBack = callBack;
        }

        /**
         * Server codes are text: "404" becomes 404, while a non-numeric or null code such as "E01"
         * becomes -1, since Integer.parseInt(null) also throws NumberFormatException.
         */
        static int toCode(String code) {
            try {
                return Integer.parseInt(code);
            } catch (NumberFormatException e) {
                return -1;
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onSuccess(Object data) {
            if (callBack != null) {
                // The cast is unchecked and erased, so data of the wrong type fails with
                // ClassCastException only where the callback uses it as T. With a null callBack
                // the result is dropped.
                callBack.onCallBack((T) data);
            }
        }

        @Override
        public void onFail(String code, String message) {
            if (callBack != null) {
                callBack.onFailure(toCode(code), message);
            }
        }
    }
}
