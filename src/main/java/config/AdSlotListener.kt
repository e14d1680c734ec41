package config

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils
import com.garvera.GarveRaListener
import com.milaVo.AdsResultSlot
import com.milaVo.AdsResultSlotItem
import com.milaVo.OnAdResultListener
import com.milaVo.ZszmAdNativeWrapper

/**
 * Listener of the "CP" slot: shows its interstitial over [activity], or over the screen on top
 * when [activity] is already finishing (the hot splash loads "CP" and finishes at once).
 */
class AdSlotListener(private val activity: Activity, private val kind: Int) : GarveRaListener, OnAdResultListener {

    override fun onSuccess(data: Any?) {
        val slot = data as AdsResultSlot? ?: return
        if (slot.slotItems.isEmpty()) return
        val target = if (activity.isFinishing) ActivityUtils.getTopActivity() ?: return else activity
        ZszmAdNativeWrapper.getInstance().showAggregationLoadInterstitialAd(target, slot, this)
    }

    override fun onFail(code: String?, message: String?) {
        AdFlags.log("插屏广告请求失败 $code $message")
    }

    override fun onAdLoadFinish(item: AdsResultSlotItem?) {
        AdFlags.log("首页插屏广告加载成功")
    }

    override fun onAdShow() {
        AdFlags.log("首页插屏广告展示成功")
    }

    override fun onError(code: Int, message: String?) {
        AdFlags.log("插屏广告出错 $code $message")
    }

    override fun onAdClose() {}

    override fun adsRewards() {}
}
