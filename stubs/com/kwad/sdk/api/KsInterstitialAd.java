/*
 * Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api; a vendor AAR that Maven Central does not
 * serve), written from the calls in com.milaVo.KS.ZszmKSAdNativeWrapper: members it calls only.
 * An ad loads for any positive position id, shows a plain view and reports shown, closed and,
 * for a reward video, rewarded.
 */
package com.kwad.sdk.api;

import android.app.Activity;
import android.view.View;

/** Shows over the activity until its close button is tapped. */
public class KsInterstitialAd {
    private final long posId;
    private AdInteractionListener listener;

    KsInterstitialAd(long posId) {
        this.posId = posId;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Here the config is ignored and no click or video callback fires, unlike the Kuaishou SDK,
     * which plays the ad and reports taps.
     */
    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        View[] shown = new View[1];
        shown[0] = AdViews.create(activity, "插屏广告 " + posId, "关闭", v -> {
            AdViews.remove(shown[0]);
            if (listener != null) {
                listener.onAdClosed();
                listener.onPageDismiss();
            }
        });
        AdViews.cover(activity, shown[0]);
        if (listener != null) {
            listener.onAdShow();
        }
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onSkippedAd();

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onVideoPlayError(int code, int extra);
    }
}
