/*
 * Handles a warm-start splash for SplashBackActivity. A slot's load result arrives in onSuccess,
 * which either shows the ad with a new instance or finishes the activity. That new instance then
 * receives the show events. Every end event, whether failure, error or close, calls
 * activity.finish. On close it may also start loading the CP slot with an AdSlotListener bound to
 * the same activity.
 */
package com.android.billcalculator.ui.activity

import config.AdFlags
import config.AdSlotListener
import com.garvera.GarveRaListener
import com.milaVo.AdsResultSlot
import com.milaVo.AdsResultSlotItem
import com.milaVo.OnAdResultListener
import com.milaVo.ZszmAdNativeWrapper

/** 热启动开屏监听：成功渲染、失败/错误都必须 finish */
class HotSplashAdListener(private val activity: SplashBackActivity) : OnAdResultListener, GarveRaListener {

    /**
     * A null result or a slot without items finishes at once, since nothing can be shown.
     */
    override fun onSuccess(result: Any?) {
        // A null result passes the cast and is handled by the check below. A non-null value of
        // another type throws ClassCastException.
        val adsResultSlot = result as AdsResultSlot?
        if (adsResultSlot == null || adsResultSlot.slotItems.isEmpty()) {
            activity.finish()
            return
        }
        // Rendering gets a new listener of this class, so its close and failure events also finish
        // the activity.
        ZszmAdNativeWrapper.getInstance().showAggregationLoadSplashAd(
            activity, activity.splashContainer, adsResultSlot, HotSplashAdListener(activity)
        )
    }

    /**
     * Every failure path finishes, so the splash screen never stays open.
     */
    override fun onFail(code: String?, message: String?) {
        activity.finish()
    }

    /**
     * Errors while showing are handled like load failures.
     */
    override fun onError(code: Int, message: String?) {
        activity.finish()
    }

    /**
     * Left empty, so reward events are ignored.
     */
    override fun adsRewards() {}

    /**
     * Show and load-finish events only log. They change no state and do not finish the activity.
     */
    override fun onAdShow() { AdFlags.log("热启动开屏展示成功") }

    override fun onAdClose() {
        // The "CP" slot loads only when ads aren't blocked and "cpMain" is "Y". The activity
        // finishes either way.
        if (!AdFlags.isAdDisabled() && "Y" == AdFlags.adSwitches["cpMain"] && !AdFlags.isAdDisabled()) {
            ZszmAdNativeWrapper.getInstance().loadingAdsSlot("CP", AdSlotListener(activity, 1))
        }
        activity.finish()
    }

    override fun onAdLoadFinish(item: AdsResultSlotItem?) { AdFlags.log("热启动开屏加载成功") }
}
