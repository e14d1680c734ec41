/*
 * Java calls show as a static; like any Toast, it must run on a Looper thread.
 */
package app.util

import android.widget.Toast
import com.blankj.utilcode.util.Utils

/** The app's one toast helper: a short toast over the application context. */
object ToastUtil {
    @JvmStatic
    fun show(text: String) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show()
    }
}
