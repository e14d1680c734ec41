package toaststyle

import com.blankj.utilcode.util.ToastUtils

/**
 * The default look of a DebugCheck toast: the system-like toast of blankj's ToastUtils.
 */
open class DefaultToastCallback {
    open fun make(): ToastUtils = ToastUtils.make()
}
