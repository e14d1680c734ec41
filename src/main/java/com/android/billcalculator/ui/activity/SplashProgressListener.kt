/*
 * Drives splash ad requests from the progress bar: at progress 80 it may pause the bar and request
 * the first ad, and when the bar stops it either requests a second ad or opens the home screen.
 * ColdSplashAdListener is passed 1 for the first request and 3 for the second.
 */
package com.android.billcalculator.ui.activity

import config.AdFlags
import com.garvera.commonView.ZszmProgressBarController
import com.milaVo.ZszmAdNativeWrapper

class SplashProgressListener(
    val activity: SplashAct
) : ZszmProgressBarController.OnProgressChangedListener {

    override fun onStop() {
        // A second request happens only when ads are enabled and the splBase switch is "Y"; in
        // that case startHomeScreen is skipped here and the next step is left to the listener.
        if (!AdFlags.isAdDisabled()) {
            if (AdFlags.adSwitches["splBase"] == "Y") {
                AdFlags.log("第二开屏广告发起请求")
                ZszmAdNativeWrapper.getInstance()
                    .loadingAdsSlot("KP", ColdSplashAdListener(activity, 3))
                return
            }
        }
        activity.startHomeScreen()
    }

    override fun onProgressChanged(progress: Int) {
        // The test is for progress equal to 80, so an update that jumps past 80 without reporting
        // it sends no first request.
        if (progress == 80 && !AdFlags.isAdDisabled()) {
            if (AdFlags.adSwitches["spl1"] == "Y") {
                // Pausing keeps the bar from finishing while the ad loads. ColdSplashAdListener
                // calls start() again.
                activity.controller.pause()
                AdFlags.log("第一开屏广告发起请求")
                ZszmAdNativeWrapper.getInstance()
                    .loadingAdsSlot("KP", ColdSplashAdListener(activity, 1))
            }
        }
    }
}
