/*
 * A lazily created singleton. Slot lists come from GarveRa requests to api/ad/slot, either fetched
 * ahead of time into the preloaded map or fetched on demand; loadingAdsSlot prefers the preloaded
 * copy and removes it from the map. The show methods take the first item of the AdsResultSlot that
 * loadingAdsSlot delivered and pass it, with the caller's listener, to ZszmKSAdNativeWrapper.
 * uploadAdData posts events without waiting for the answer or handling it.
 */
package com.milaVo;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.garvera.GarveRa;
import com.garvera.GarveRaListener;
import com.milaVo.KS.ZszmKSAdNativeWrapper;

import java.util.HashMap;
import java.util.Map;

/**
 * The maker's ad layer: asks its server which ads a slot kind has, shows them through the ad
 * platform (Kuaishou, ZszmKSAdNativeWrapper) and reports ad events back to the server.
 */
public class ZszmAdNativeWrapper {
    /**
     * volatile, so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile ZszmAdNativeWrapper instance;
    /** Slots fetched ahead by preLoadingAdUnion, used once by loadingAdsSlot. */
    private final Map<String, AdsResultSlot> preloaded = new HashMap<>();

    private ZszmAdNativeWrapper() {
    }

    public static ZszmAdNativeWrapper getInstance() {
        if (instance == null) {
            synchronized (ZszmAdNativeWrapper.class) {
                if (instance == null) {
                    instance = new ZszmAdNativeWrapper();
                }
            }
        }
        return instance;
    }

    public void init(Context context, String adAppId, OnAdInitListener listener) {
        ZszmKSAdNativeWrapper.getInstance().init(context, adAppId, listener);
    }

    /** Fetches the splash ("KP"), interstitial ("CP") and reward ("JL") slots that are asked for. */
    public void preLoadingAdUnion(Activity activity, Boolean splash, Boolean interstitial, Boolean reward) {
        // Boolean.TRUE.equals treats null as false, so a null flag skips that slot kind.
        if (Boolean.TRUE.equals(splash)) {
            preload("KP");
        }
        if (Boolean.TRUE.equals(interstitial)) {
            preload("CP");
        }
        if (Boolean.TRUE.equals(reward)) {
            preload("JL");
        }
    }

    private void preload(String slotType) {
        requestSlot(slotType, new GarveRaListener() {
            @Override
            public void onSuccess(Object data) {
                // A null answer is not stored; a later preload of the same kind replaces the
                // earlier slot.
                if (data != null) {
                    preloaded.put(slotType, (AdsResultSlot) data);
                }
            }

            // Failures are dropped; loadingAdsSlot then finds nothing in the map and asks the
            // server itself.
            @Override
            public void onFail(String code, String message) {
            }
        });
    }

    /** The slot of this kind (an AdsResultSlot) to listener.onSuccess, or the server's error. */
    public void loadingAdsSlot(String slotType, GarveRaListener listener) {
        // remove lets a preloaded slot serve one call only. After preLoadingAdUnion with splash
        // true, the first loadingAdsSlot("KP") is answered from the map and the second goes to the
        // server. If the preload is still in flight, this call sends its own request, and the late
        // preload result waits in the map for the next call.
        AdsResultSlot slot = preloaded.remove(slotType);
        if (slot != null) {
            // A preloaded slot is answered synchronously on the caller's thread, before
            // loadingAdsSlot returns.
            listener.onSuccess(slot);
        } else {
            requestSlot(slotType, listener);
        }
    }

    private void requestSlot(String slotType, GarveRaListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("slotType", slotType);
        GarveRa.getInstance().request("api/ad/slot", params, AdsResultSlot.class, listener);
    }

    public void showAggregationLoadSplashAd(Activity activity, ViewGroup container, AdsResultSlot slot, OnAdResultListener listener) {
        // getSlotItems never returns null, so a slot with no list also ends here with code 0,
        // before the ad platform is touched.
        if (slot.getSlotItems().isEmpty()) {
            listener.onError(0, "加载广告位为空");
            return;
        }
        // Only the first item is used; any further items of the slot are ignored.
        ZszmKSAdNativeWrapper.getInstance().loadSplashAd(activity, container, slot.getSlotItems().get(0), listener);
    }

    public void showAggregationLoadInterstitialAd(Activity activity, AdsResultSlot slot, OnAdResultListener listener) {
        if (slot.getSlotItems().isEmpty()) {
            listener.onError(0, "加载广告位为空");
            return;
        }
        ZszmKSAdNativeWrapper.getInstance().loadInterstitialAd(activity, slot.getSlotItems().get(0), listener);
    }

    public void showAggregationLoadRewardVideoAd(Activity activity, AdsResultSlot slot, OnAdResultListener listener) {
        if (slot.getSlotItems().isEmpty()) {
            listener.onError(0, "加载广告位为空");
            return;
        }
        ZszmKSAdNativeWrapper.getInstance().loadRewardVideoAd(activity, slot.getSlotItems().get(0), listener);
    }

    /** Reports an ad event (kind "KP"/"CP"/"JL", event, platform, extra) to the maker's server. */
    public void uploadAdData(String adType, String eventType, String adPlatform, String extra) {
        Map<String, Object> params = new HashMap<>();
        params.put("adType", adType);
        params.put("eventType", eventType);
        params.put("adPlatform", adPlatform);
        params.put("extra", extra);
        // The result class is null and both callbacks are empty, so neither success nor failure is
        // seen and nothing is retried.
        GarveRa.getInstance().request("api/ad/upload", params, null, new GarveRaListener() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onFail(String code, String message) {
            }
        });
    }
}
