/*
 * Offers a default Frame built from three nulls, a settable shared Frame slot, and a no-op
 * continuation check.
 */
package app.coroutine

import kotlin.coroutines.Continuation

object CoroutineFrames {

    @JvmField
    val defaultInstance = Frame(null, null, null)

    @JvmField
    var sharedInstance: Frame? = null

    @JvmStatic
    fun requireFrame(frame: Continuation<*>) {
        // Intentionally does nothing.
    }

}
