/*
 * Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api; a vendor AAR that Maven Central does not
 * serve), written from the calls in com.milaVo.KS.ZszmKSAdNativeWrapper: members it calls only.
 * An ad loads for any positive position id, shows a plain view and reports shown, closed and,
 * for a reward video, rewarded.
 */
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

/**
 * Each load answers on the main thread: one ad for a positive position id, else an error.
 */
public class KsLoadManager {
    static final int NO_AD = 40003;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Nothing is requested here: every positive position id gets one local ad, unlike the Kuaishou
     * SDK, which asks its server and may return no ad.
     */
    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        handler.post(() -> {
            if (scene.getPosId() <= 0) {
                listener.onError(NO_AD, "no ad for position " + scene.getPosId());
                return;
            }
            listener.onRequestResult(1);
            listener.onInterstitialAdLoad(Collections.singletonList(new KsInterstitialAd(scene.getPosId())));
        });
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        handler.post(() -> {
            if (scene.getPosId() <= 0) {
                listener.onError(NO_AD, "no ad for position " + scene.getPosId());
                return;
            }
            List<KsRewardVideoAd> ads = Collections.singletonList(new KsRewardVideoAd(scene.getPosId()));
            listener.onRewardVideoResult(ads);
            listener.onRewardVideoAdLoad(ads);
        });
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        handler.post(() -> {
            if (scene.getPosId() <= 0) {
                listener.onError(NO_AD, "no ad for position " + scene.getPosId());
                return;
            }
            listener.onRequestResult(1);
            listener.onSplashScreenAdLoad(new KsSplashScreenAd(scene.getPosId()));
        });
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> list);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> list);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> list);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }
}
