package toast

import com.blankj.utilcode.util.ToastUtils
import toaststyle.DefaultToastCallback

/**
 * The library's toasts (wslib WSUtils, WStandardKt String.toast with a duration).
 */
object DebugCheck {
    fun show(message: ToastMessage) {
        (message.callback ?: DefaultToastCallback()).make()
            .setDurationIsLong(message.duration > 2000)
            .show(message.text ?: "")
    }

    fun show(text: CharSequence) {
        ToastUtils.showShort(text)
    }
}
