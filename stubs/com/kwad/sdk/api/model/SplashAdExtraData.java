/*
 * Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api; a vendor AAR that Maven Central does not
 * serve), written from the calls in com.milaVo.KS.ZszmKSAdNativeWrapper: members it calls only.
 * An ad loads for any positive position id, shows a plain view and reports shown, closed and,
 * for a reward video, rewarded.
 */
package com.kwad.sdk.api.model;

public class SplashAdExtraData {
    private boolean disableShakeStatus;

    public void setDisableShakeStatus(boolean disable) {
        this.disableShakeStatus = disable;
    }
}
