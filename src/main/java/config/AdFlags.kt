package config

import android.app.Activity

/**
 * The ad switches that the maker's server sends ("Y" = on; keys cpHome, cpMain, cpTab, spl1,
 * splBase, splHotBase, spSFDFSST ...) and the one "ads off" test that every gate reads first.
 * Callers import it as config.AdFlags and read [adSwitches] and [isAdDisabled].
 */
object AdFlags {

    /** Switch name to value, as the server gave them. */
    val adSwitches: MutableMap<String, String> = HashMap()

    /** True while ads are off as a whole (the server's global switch). */
    @Volatile
    var adsOff: Boolean = false

    fun isAdDisabled(): Boolean = adsOff

    /** Shows the "CP" interstitial over [activity]. */
    fun show(activity: Activity) {
        // The maker-SDK work joins this to ZszmAdNativeWrapper's "CP" slot.
    }

    fun log(message: String) {
        android.util.Log.d("AdFlags", message)
    }
}
