/*
 * Two entry points: a plain short toast for bare text, and a styled toast whose length follows the
 * message.
 */
package toast

import com.blankj.utilcode.util.ToastUtils
import toaststyle.DefaultToastStyle

/**
 * The library's toasts (wslib WSUtils, WStandardKt String.toast with a duration).
 */
object ToastHelper {
    /**
     * Exactly 2000 ms stays short. A null style falls back to the default look, and null text
     * shows as empty.
     */
    fun show(message: ToastMessage) {
        (message.style ?: DefaultToastStyle()).make()
            .setDurationIsLong(message.duration > 2000)
            .show(message.text ?: "")
    }

    fun show(text: CharSequence) {
        ToastUtils.showShort(text)
    }
}
