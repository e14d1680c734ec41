/*
 * Remembers one activity at a time. A later attach replaces the earlier one without turning
 * anything off.
 */
package util

import android.app.Activity
import flashlight.FlashlightUtils

/**
 * The flashlight screen's lifecycle hooks: ShouDianTongActivity attaches itself in onCreate and
 * detaches in onDestroy, and detaching the screen on show turns the torch off, so the light does
 * not stay on after the screen is gone.
 */
object FlashlightScreenGuard {
    private var attached: Activity? = null

    @JvmStatic
    fun attach(activity: Activity) {
        attached = activity
    }

    @JvmStatic
    fun detach(activity: Activity) {
        // Identity check: if an older activity detaches after a newer one has attached, the torch
        // is left alone.
        if (attached !== activity) return
        attached = null
        FlashlightUtils.turnOff(activity)
    }
}
