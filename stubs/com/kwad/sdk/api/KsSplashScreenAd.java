/*
 * Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api; a vendor AAR that Maven Central does not
 * serve), written from the calls in com.milaVo.KS.ZszmKSAdNativeWrapper: members it calls only.
 * An ad loads for any positive position id, shows a plain view and reports shown, closed and,
 * for a reward video, rewarded.
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * getView gives the ad's view; once on screen it reports the show and ends after AdViews.PLAY_MS
 * unless skipped first.
 */
public class KsSplashScreenAd {
    private final long posId;
    private final Handler handler = new Handler(Looper.getMainLooper());

    KsSplashScreenAd(long posId) {
        this.posId = posId;
    }

    public boolean isAdEnable() {
        return true;
    }

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        Runnable end = listener::onAdShowEnd;
        // Only the skip button acts here; taps elsewhere never reach onAdClicked, unlike the
        // Kuaishou SDK, which reports a tap on the ad.
        View view = AdViews.create(context, "开屏广告 " + posId, "跳过", v -> {
            handler.removeCallbacks(end);
            listener.onSkippedAd();
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                listener.onAdShowStart();
                handler.postDelayed(end, AdViews.PLAY_MS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowStart();

        void onAdShowError(int code, String extra);

        void onAdShowEnd();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }
}
