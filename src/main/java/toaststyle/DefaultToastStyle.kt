/*
 * Open so that a subclass can return a differently configured ToastUtils from make.
 */
package toaststyle

import com.blankj.utilcode.util.ToastUtils

/**
 * The default look of a ToastHelper toast: the system-like toast of blankj's ToastUtils.
 */
open class DefaultToastStyle {
    open fun make(): ToastUtils = ToastUtils.make()
}
