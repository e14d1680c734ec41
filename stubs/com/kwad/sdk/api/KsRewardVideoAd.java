/*
 * Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api; a vendor AAR that Maven Central does not
 * serve), written from the calls in com.milaVo.KS.ZszmKSAdNativeWrapper: members it calls only.
 * An ad loads for any positive position id, shows a plain view and reports shown, closed and,
 * for a reward video, rewarded.
 */
package com.kwad.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.Map;

/**
 * Shows over the activity; the "video" plays for AdViews.PLAY_MS, then the reward is verified.
 * Closing ends the page (before the end: no reward).
 */
public class KsRewardVideoAd {
    private final long posId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardAdInteractionListener listener;

    KsRewardVideoAd(long posId) {
        this.posId = posId;
    }

    public boolean isAdEnable() {
        return true;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The play config is ignored and onAdClicked is never called in this stub, unlike the Kuaishou
     * SDK, which plays a real video and reports taps on the ad.
     */
    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        Runnable played = () -> {
            listener.onVideoPlayEnd();
            listener.onRewardVerify();
        };
        View[] shown = new View[1];
        shown[0] = AdViews.create(activity, "激励视频广告 " + posId, "关闭", v -> {
            handler.removeCallbacks(played);
            AdViews.remove(shown[0]);
            listener.onPageDismiss();
        });
        AdViews.cover(activity, shown[0]);
        listener.onVideoPlayStart();
        handler.postDelayed(played, AdViews.PLAY_MS);
    }

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onVideoPlayStart();

        void onVideoPlayEnd();

        void onVideoPlayError(int code, int extra);

        void onPageDismiss();

        void onRewardVerify(Map<String, Object> extra);

        void onVideoSkipToEnd(long playDuration);

        void onRewardVerify();

        void onExtraRewardVerify(int extraRewardType);

        void onRewardStepVerify(int taskType, int currentTaskStatus);
    }
}
