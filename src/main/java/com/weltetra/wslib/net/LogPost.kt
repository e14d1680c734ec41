/*
 * A Kotlin object of fire-and-forget reports. Each function builds a call on the Api interface and
 * starts it with get() and its defaults, so the answer is read as text and dropped, and failures
 * go to the no-op ignoreStartResponse. The requests run on io threads, and the functions return at
 * once.
 */
package com.weltetra.wslib.net

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.weltetra.wslib.net.api.Api

/** The library's reports to its server: visit events, the device, logins, ad events. */
object LogPost {
    /**
     * Obtained from RetrofitUtils on every call rather than held in a field.
     */
    private fun api() = RetrofitUtils.api(Api::class.java)

    /** A visit/event log (userInfo/initVisitLog). */
    fun eventLog(event: String) = api().logs(event).get()

    /** This device's description (init/device). */
    fun postDevice() = api().deviceInfo(
        RetrofitUtils.json(
            mutableMapOf<String, Any>(
                "brand" to DeviceUtils.getManufacturer(),
                "model" to DeviceUtils.getModel(),
                "osVersion" to DeviceUtils.getSDKVersionName(),
                "screen" to "${ScreenUtils.getScreenWidth()}x${ScreenUtils.getScreenHeight()}",
                "appVersion" to AppUtils.getAppVersionName(),
                "oaid" to (NetConfig.instance?.oaid() ?: ""),
            )
        )
    ).get()

    /** A login/launch behaviour log (app/userBehavior/initLog). */
    fun loginLog() = api().loginLog().get()

    /** An ad/promotion event with the device's OAID (promotionPlate/up). */
    fun adLog(type: String, oaid: String?) = api().adLogs(type, oaid).get()
}
