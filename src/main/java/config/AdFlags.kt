package config

import android.app.Activity
import com.garvera.GarveRaListener
import com.milaVo.ZszmAdNativeWrapper

/**
 * The ad switches that the maker's server sends ("Y" = on; keys cpHome, cpMain, cpTab, spl1,
 * splBase, splHotBase, spSFDFSST ...) and the one "ads off" test that every gate reads first.
 * Callers import it as config.AdFlags and read [adSwitches] and [isAdDisabled].
 * The switches load with `GarveRa.getInstance().initAdsSDK(AdFlags)`: the server's ad
 * configuration comes to [onSuccess].
 */
object AdFlags : GarveRaListener {

    /** Switch name to value, as the server gave them. */
    val adSwitches: MutableMap<String, String> = HashMap()

    /** True while ads are off as a whole (the server's global switch). */
    @Volatile
    var adsOff: Boolean = false

    fun isAdDisabled(): Boolean = adsOff

    /** Shows the "CP" interstitial over [activity]. */
    fun show(activity: Activity) {
        ZszmAdNativeWrapper.getInstance().loadingAdsSlot("CP", AdSlotListener(activity, 1))
    }

    fun log(message: String) {
        android.util.Log.d("AdFlags", message)
    }

    /** Reports an app event (e.g. "用户激活") to the maker's server. */
    fun reportEvent(event: String) {
        log(event)
        ZszmAdNativeWrapper.getInstance().uploadAdData("APP", event, null, null)
    }

    /** Reports that the app left the screen for good, with the reason. */
    fun onAppExit(why: String) {
        log(why)
        ZszmAdNativeWrapper.getInstance().uploadAdData("APP", "EVENT_APP_EXIT", null, why)
    }

    /** The ad configuration {adfucOpn, switches} from GarveRa.initAdsSDK. */
    override fun onSuccess(data: Any?) {
        val config = data as? Map<*, *> ?: return
        adsOff = config["adfucOpn"] == false
        adSwitches.clear()
        (config["switches"] as? Map<*, *>)?.forEach { (key, value) ->
            if (key != null && value != null) adSwitches[key.toString()] = value.toString()
        }
    }

    override fun onFail(code: String?, message: String?) {
        log("广告配置获取失败 $code $message")
    }
}
