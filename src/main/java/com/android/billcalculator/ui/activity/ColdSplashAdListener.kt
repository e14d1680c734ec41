/*
 * Runs the cold-start splash sequence for SplashAct through one class used in several modes. A
 * mode 1 instance receives the first slot's load result and, if it has items, shows it with a new
 * mode 0 instance. Other modes that receive a load result show it with a mode 2 instance. The
 * instances that receive show events end every path in one of two calls:
 * activity.controller.start() or activity.startHomeScreen(). Each instance created along the way
 * holds the same activity.
 */
package com.android.billcalculator.ui.activity

import config.AdFlags
import com.garvera.GarveRaListener
import com.milaVo.AdsResultSlot
import com.milaVo.AdsResultSlotItem
import com.milaVo.OnAdResultListener
import com.milaVo.ZszmAdNativeWrapper

// Modes 1 and 3 load the first and second splash slot; 0 and 2 handle showing them.
class ColdSplashAdListener(
    val activity: SplashAct,
    val mode: Int
) : OnAdResultListener, GarveRaListener {

    /**
     * Mode 1 shows the first ad with a mode 0 listener. Any other mode shows with mode 2.
     */
    override fun onSuccess(data: Any?) {
        when (mode) {
            1 -> {
                // A null result passes the cast and takes the else branch. A non-null value of
                // another type throws ClassCastException.
                val slot = data as AdsResultSlot?
                if (slot != null && slot.slotItems.isNotEmpty()) {
                    val api = ZszmAdNativeWrapper.getInstance()
                    val container = activity.splashContainer
                    // The new mode 0 listener receives the first ad's show events, so closing it
                    // or an error while showing it calls controller.start.
                    api.showAggregationLoadSplashAd(activity, container, slot, ColdSplashAdListener(activity, 0))
                } else {
                    // A missing or empty first slot goes straight back to controller.start, and no
                    // second slot is shown from here.
                    activity.controller.start()
                }
            }
            else -> {
                val slot = data as AdsResultSlot?
                if (slot != null && slot.slotItems.isNotEmpty()) {
                    val api = ZszmAdNativeWrapper.getInstance()
                    val container = activity.splashContainer
                    api.showAggregationLoadSplashAd(activity, container, slot, ColdSplashAdListener(activity, 2))
                } else {
                    // Once the second-slot step fails, the only next step is the home screen.
                    activity.startHomeScreen()
                }
            }
        }
    }

    /**
     * Only a failed first-slot load resumes the progress bar. Every other mode goes home.
     */
    override fun onFail(adsCode: String?, msg: String?) {
        when (mode) {
            1 -> activity.controller.start()
            else -> activity.startHomeScreen()
        }
    }

    /**
     * Showing errors are reported to mode 0 or 2 listeners. Mode 0 resumes the progress bar.
     */
    override fun onError(errorCode: Int, msg: String?) {
        when (mode) {
            // Only mode 0 calls controller.start here. Modes 1, 2 and 3 all reach startHomeScreen
            // on an error.
            0 -> activity.controller.start()
            else -> activity.startHomeScreen()
        }
    }

    override fun onAdLoadFinish(item: AdsResultSlotItem?) {
        // Only mode 0 logs the first message. Every other mode, including 1 and 3, logs the
        // second.
        val msg = when (mode) {
            0 -> "第一开屏广告加载成功"
            else -> "第二开屏广告加载成功"
        }
        AdFlags.log(msg)
    }

    /**
     * Left empty, so reward events change nothing.
     */
    override fun adsRewards() {
    }

    override fun onAdShow() {
        when (mode) {
            0 -> AdFlags.log("第一开屏广告展示成功")
            else -> AdFlags.log("第二开屏广告展示成功")
        }
    }

    /**
     * Closing the first ad resumes the progress bar that was paused at 80. Closing the second goes
     * home.
     */
    override fun onAdClose() {
        when (mode) {
            0 -> activity.controller.start()
            else -> activity.startHomeScreen()
        }
    }
}
