/*
 * Shows a caller-supplied view centred in an XPopup dialog. The caller may adjust the
 * XPopup.Builder, the popup is bound to it with asCustom, and the listener gets the popup and view
 * once it is created. build returns the popup typed as CenterPopupView; show makes its own builder
 * and popup and returns nothing, so use build when the popup must be dismissed later.
 */
package com.weltetra.wslib.ui.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class CenterPopup(
    context: Context,
    private val view: View,
    private val _popupListener: (CenterPopup, View) -> Unit,
) : CenterPopupView(context) {

    override fun addInnerContent() {
        contentView = view
        // Existing layout params are reused and changed in place; otherwise the width matches the
        // parent and the height wraps.
        var lp = contentView.layoutParams as FrameLayout.LayoutParams?
        if (lp == null) {
            lp = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT) // 默认宽度
        }
        // Gravity is forced to centre whatever the view's own params said.
        lp.gravity = Gravity.CENTER
        centerPopupContainer.addView(contentView, lp)
    }

    override fun onCreate() {
        super.onCreate()
        _popupListener(this, view) // 回调面板初始化
    }

    companion object {
        /**
         * 构建对象
         */
        fun build(context: Context, view: View, builderListener: ((xPopupBuilder: XPopup.Builder) -> Unit)? = null, popupListener: (CenterPopup, View) -> Unit): CenterPopupView {
            val builder = XPopup.Builder(context)
            builderListener?.invoke(builder)
            val popup = CenterPopup(context, view, popupListener)
            builder.asCustom(popup) // 转换看样式
            return popup
        }

        /**
         * 显示
         */
        fun show(context: Context, view: View, builderListener: ((xPopupBuilder: XPopup.Builder) -> Unit)? = null, popupListener: (CenterPopup, View) -> Unit) {
            val builder = XPopup.Builder(context)
            builderListener?.invoke(builder)
            builder.asCustom(CenterPopup(context, view, popupListener)).show()
        }
    }
}
