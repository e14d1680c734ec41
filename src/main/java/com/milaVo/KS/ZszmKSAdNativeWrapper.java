/*
 * Wraps the KS ad SDK behind one shared object that initializes the SDK, then loads and at once
 * shows interstitial, reward video and splash ads for a slot taken from an AdsResultSlotItem. Each
 * loader turns the slot's adc string into a numeric KsScene and asks the SDK's load manager for an
 * ad. It passes show, close, reward and error callbacks on to an OnAdResultListener. Along the way
 * it reports request, close, reward and error events to ZszmAdNativeWrapper.uploadAdData, tagged
 * with the ad kind ("CP", "JL" or "KP") and "KS". Each loader first checks that the load manager
 * exists and reports an error if it does not.
 */
package com.milaVo.KS;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.SdkConfig;
import com.kwad.sdk.api.model.SplashAdExtraData;
import com.milaVo.AdsResultSlotItem;
import com.milaVo.OnAdInitListener;
import com.milaVo.OnAdResultListener;
import com.milaVo.ZszmAdNativeWrapper;

import java.util.List;
import java.util.Map;

public class ZszmKSAdNativeWrapper {
    /**
     * Lazily created single instance; getInstance is the only way to obtain it because the
     * constructor is private.
     */
    private static ZszmKSAdNativeWrapper mAdWrapper = null;
    /**
     * Splash view from the most recent loadSplashAd. It is kept in a field so the end and skip
     * callbacks can later remove it from the container, and a newer splash load overwrites it.
     */
    private View adLoadingView;

    private ZszmKSAdNativeWrapper() {
    }

    /**
     * Checks once without the lock so later calls skip synchronization, then checks again inside
     * the lock so two threads racing past the first check still create only one instance.
     */
    public static ZszmKSAdNativeWrapper getInstance() {
        if (mAdWrapper == null) {//防止重复调用
            synchronized (ZszmKSAdNativeWrapper.class) {//线程锁
                if (mAdWrapper == null) {
                    mAdWrapper = new ZszmKSAdNativeWrapper();
                }
            }
        }
        return mAdWrapper;
    }

    /**
     * App id from the last init call; it is stored but not read anywhere else in this class.
     */
    private String adAppId;

    /**
     * Only the start callback can report true. A failed init callback, a failed start callback, or
     * any exception thrown by KsAdSDK.init or start reports false. A successful init callback only
     * logs and leaves the result to the start callback.
     */
    public void init(Context context, String adAppId, OnAdInitListener listener) {
        this.adAppId = adAppId;
        try {
            KsAdSDK.init(context, new SdkConfig.Builder()
                    .appId(adAppId)
                    .debug(false)
                    .setInitCallback(new KsInitCallback() {
                        @Override
                        public void onFail(int code, String msg) {
                            Log.i("TAG", "init fail code:" + code + "--msg:" + msg);
                            listener.initResult(false);
                        }

                        @Override
                        public void onSuccess() {
                            Log.i("TAG", "init success time: ");
                        }
                    })
                    .setStartCallback(new KsInitCallback() {
                        @Override
                        public void onFail(int code, String msg) {
                            Log.i("TAG", "start fail msg: " + msg);
                            listener.initResult(false);
                        }

                        @Override
                        public void onSuccess() {
                            Log.i("TAG", "start success");
                            listener.initResult(true);
                        }
                    })
                    .build());

            // start runs right after init is configured, and its outcome arrives through the start
            // callback set above rather than as a return value.
            KsAdSDK.start();
        } catch (Exception e) {
            // An exception here means the SDK could not be set up, so the listener hears false at
            // once instead of waiting for a callback.
            listener.initResult(false);//不能正确初始化广告，只能返回
            return;
        }
    }

    /**
     * An empty adc is rejected before any SDK call. A non-empty adc must parse as a long: for
     * example, "123456" becomes scene id 123456, while a non-numeric value makes Long.parseLong
     * throw to the caller.
     */
    public void loadInterstitialAd(Activity context, AdsResultSlotItem adsResultSlotItem, OnAdResultListener listener) {
        if (ObjectUtils.isEmpty(adsResultSlotItem.getAdc())) {
            listener.onError(0, "加载广告位为空");
            return;
        }
        KsScene scene = new KsScene.Builder(Long.parseLong(adsResultSlotItem.getAdc())).build();
        // A null load manager is reported as an error with code 0, and no request is made.
        if (KsAdSDK.getLoadManager() != null) {
            KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
                @Override
                public void onError(int code, String msg) {
                    listener.onError(code, msg);
                    ZszmAdNativeWrapper.getInstance().uploadAdData("CP", "EVENT_AD_ERROR_TYPE", "KS", code + ":" + msg);
                }

                @Override
                public void onRequestResult(int adNumber) {
                }

                @Override
                public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
                    // onAdLoadFinish fires before the list is checked, so a listener can see load
                    // finish followed by an error for the same request.
                    listener.onAdLoadFinish(adsResultSlotItem);
                    if (list == null || list.isEmpty()) {
                        listener.onError(0, "未获取到合适广告");
                        return;
                    }
                    // Only the first returned ad is used; any others in the list are dropped.
                    KsInterstitialAd interstitialAd = list.get(0);
                    KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                            .build();
                    interstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdShow() {
                            listener.onAdShow();
                        }

                        @Override
                        public void onAdClosed() {
                            listener.onAdClose();
                            ZszmAdNativeWrapper.getInstance().uploadAdData("CP", "EVENT_AD_CLOSE_TYPE", "KS", null);
                        }

                        @Override
                        public void onPageDismiss() {

                        }

                        @Override
                        public void onSkippedAd() {

                        }

                        @Override
                        public void onVideoPlayEnd() {

                        }

                        @Override
                        public void onVideoPlayStart() {

                        }

                        @Override
                        public void onVideoPlayError(int code, int extra) {
                            listener.onError(code, "插屏广告播放出错 " + extra);
                        }
                    });
                    // The ad is shown as soon as it loads. The interaction listener is attached
                    // just above, before this call, so that onAdShow and onAdClose reach the
                    // caller.
                    interstitialAd.showInterstitialAd(context, videoPlayConfig);
                    // The request event is uploaded only after a load that produced an ad and a
                    // show call, never on the error paths.
                    ZszmAdNativeWrapper.getInstance().uploadAdData("CP", "EVENT_AD_REQUEST_TYPE", "KS", null);
                }
            });
        } else {
            listener.onError(0, "获取广告不可用");
        }
    }

    /**
     * Uses the same slot check and scene building as loadInterstitialAd, but scans the loaded list
     * for the first ad whose isAdEnable is true.
     */
    public void loadRewardVideoAd(Activity activity, AdsResultSlotItem adsResultSlotItem, OnAdResultListener listener) {
        if (ObjectUtils.isEmpty(adsResultSlotItem.getAdc())) {
            listener.onError(0, "加载广告位为空");
            return;
        }
        KsScene scene = new KsScene.Builder(Long.parseLong(adsResultSlotItem.getAdc())).build();
        if (KsAdSDK.getLoadManager() != null) {
            KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
                @Override
                public void onError(int code, String msg) {
                    listener.onError(code, msg);
                    ZszmAdNativeWrapper.getInstance().uploadAdData("JL", "EVENT_AD_ERROR_TYPE", "KS", code + ":" + msg);
                }

                @Override
                public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> adList) {
                }

                @Override
                public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> adList) {
                    listener.onAdLoadFinish(adsResultSlotItem);
                    if (adList == null || adList.isEmpty()) {
                        listener.onError(0, "未获取到可用广告资源");
                        return;
                    }
                    // For example, with three ads where only the second is enabled, the second is
                    // shown and the method returns, so the first and third are ignored.
                    for (KsRewardVideoAd videoAd : adList) {
                        if (videoAd.isAdEnable()) {
                            KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                                    .build();
                            videoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                                @Override
                                public void onAdClicked() {
                                }

                                @Override
                                public void onVideoPlayStart() {
                                    // The caller's onAdShow is driven by the start of video
                                    // playback.
                                    listener.onAdShow();
                                }

                                @Override
                                public void onVideoPlayEnd() {

                                }

                                @Override
                                public void onVideoPlayError(int code, int extra) {
                                    listener.onError(code, "激励广告视频播放失败 " + extra);
                                }

                                @Override
                                public void onPageDismiss() {
                                    // Dismissing the ad page is what the caller sees as close, and
                                    // it also uploads the close event.
                                    listener.onAdClose();
                                    ZszmAdNativeWrapper.getInstance().uploadAdData("JL", "EVENT_AD_CLOSE_TYPE", "KS", null);
                                }

                                @Override
                                public void onRewardVerify(Map<String, Object> map) {
                                }

                                @Override
                                public void onVideoSkipToEnd(long playDuration) {

                                }

                                // Only the no-argument reward verification grants the reward; the
                                // map, extra and step variants are left empty.
                                @Override
                                public void onRewardVerify() {
                                    listener.adsRewards();
                                    ZszmAdNativeWrapper.getInstance().uploadAdData("JL", "EVENT_AD_REWARD_TYPE", "KS", null);
                                }

                                @Override
                                public void onExtraRewardVerify(int extraRewardType) {
                                }

                                @Override
                                public void onRewardStepVerify(int taskType, int currentTaskStatus) {
                                }
                            });
                            videoAd.showRewardVideoAd(activity, videoPlayConfig);
                            ZszmAdNativeWrapper.getInstance().uploadAdData("JL", "EVENT_AD_REQUEST_TYPE", "KS", null);
                            // Returning stops after the first enabled ad, so the error below is
                            // reached only when no ad in the list was enabled.
                            return;
                        }
                    }
                    listener.onError(0, "未获取到可用广告资源");
                }
            });
        } else {
            listener.onError(0, "获取广告不可用");
        }
    }

    /**
     * Adds the loaded splash view to the given container so that it fills it, and removes the view
     * again when the splash ends or is skipped.
     */
    public void loadSplashAd(Activity content, ViewGroup container, AdsResultSlotItem adsResultSlotItem, OnAdResultListener listener) {
        if (ObjectUtils.isEmpty(adsResultSlotItem.getAdc())) {
            listener.onError(0, "加载广告位为空");
            return;
        }
        final SplashAdExtraData splashAdExtraData = new SplashAdExtraData();
        // Shake interaction is turned off through the scene's splash extra data before the request
        // is built.
        splashAdExtraData.setDisableShakeStatus(true);
        KsScene scene = new KsScene.Builder(Long.parseLong(adsResultSlotItem.getAdc()))
                .setSplashExtraData(splashAdExtraData)
                .build();
        if (KsAdSDK.getLoadManager() != null) {
            KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
                @Override
                public void onError(int code, String msg) {
                    listener.onError(code, msg);
                    ZszmAdNativeWrapper.getInstance().uploadAdData("KP", "EVENT_AD_ERROR_TYPE", "KS", code + ":" + msg);
                }

                @Override
                public void onRequestResult(int adNumber) {
                }

                @Override
                public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ad) {
                    // Unlike the other loaders, this one uploads the request event as soon as the
                    // load callback arrives, before the ad is checked, so a null or disabled ad
                    // still counts as a request.
                    ZszmAdNativeWrapper.getInstance().uploadAdData("KP", "EVENT_AD_REQUEST_TYPE", "KS", null);
                    listener.onAdLoadFinish(adsResultSlotItem);

                    // A null ad and an ad that reports itself not enabled take the same error
                    // path.
                    if (ad == null || !ad.isAdEnable()) {
                        listener.onError(0, "获取广告不可用");
                        return;
                    }
                    // getView receives the interaction listener up front. Its end and skip
                    // callbacks read adLoadingView, which this statement assigns.
                    adLoadingView = ad.getView(content, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdShowStart() {
                            listener.onAdShow();
                        }

                        @Override
                        public void onAdShowError(int code, String extra) {
                            listener.onError(code, extra);
                        }

                        @Override
                        public void onAdShowEnd() {
                            // Ending and skipping do the same cleanup: remove the view if present,
                            // report close, then upload the close event.
                            if (adLoadingView != null) {
                                container.removeView(adLoadingView);
                            }
                            listener.onAdClose();
                            ZszmAdNativeWrapper.getInstance().uploadAdData("KP", "EVENT_AD_CLOSE_TYPE", "KS", null);
                        }

                        @Override
                        public void onSkippedAd() {
                            if (adLoadingView != null) {
                                container.removeView(adLoadingView);
                            }
                            listener.onAdClose();
                            ZszmAdNativeWrapper.getInstance().uploadAdData("KP", "EVENT_AD_CLOSE_TYPE", "KS", null);
                        }

                        @Override
                        public void onDownloadTipsDialogShow() {

                        }

                        @Override
                        public void onDownloadTipsDialogDismiss() {

                        }

                        @Override
                        public void onDownloadTipsDialogCancel() {

                        }
                    });
                    // MATCH_PARENT layout params make the splash fill the container. A null view
                    // from the SDK is reported as an error instead of being added.
                    if (adLoadingView != null) {
                        adLoadingView.setLayoutParams(new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));
                        container.addView(adLoadingView);
                    } else {
                        listener.onError(0, "获取广告显示View失败");
                    }
                }
            });
        } else {
            listener.onError(0, "获取广告不可用");
        }
    }
}
