/*
 * Records that initialization happened by writing a true flag to private preferences, saved
 * asynchronously through apply.
 */
package app.util

import android.content.Context

object InitFlagHelper {

    /**
     * 做个标记
     */
    fun setInit(context: Context) {
        context.getSharedPreferences("android_spKey", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("android_initKey", true).apply()
    }
}
