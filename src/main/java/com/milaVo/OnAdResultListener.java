/*
 * ZszmAdNativeWrapper itself calls onError with code 0 when a slot has no items.
 */
package com.milaVo;

/**
 * What happens to an ad that is loaded and shown: error, loaded, shown, closed, reward earned.
 */
public interface OnAdResultListener {
    void onError(int code, String message);

    void onAdLoadFinish(AdsResultSlotItem item);

    void onAdShow();

    void onAdClose();

    void adsRewards();
}
