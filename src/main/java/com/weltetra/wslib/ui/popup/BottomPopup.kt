/*
 * Shows a caller-supplied view in an XPopup bottom sheet. build makes an XPopup.Builder, lets the
 * caller adjust it, then binds a new BottomPopup to it; show builds and displays in one call. Once
 * the popup is created, the listener gets the popup and the view so the caller can wire up the
 * content.
 */
package com.weltetra.wslib.ui.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

/**
 * 底部弹出窗口
 */
@SuppressLint("ViewConstructor")
class BottomPopup(
    context: Context,
    private val view: View,
    private val _popupListener: (bottomPopup: BottomPopup, view: View) -> Unit,
) :
    BottomPopupView(context) {

    override fun addInnerContent() {
        // A view with no layout params fills the container width and wraps its height.
        bottomPopupContainer.addView(view, view.layoutParams ?: ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun onCreate() {
        super.onCreate()
        _popupListener(this, view) // 回调面板初始化
    }

    companion object {
        /**
         * 构造对象
         */
        fun build(context: Context, view: View, builderListener: ((xPopupBuilder: XPopup.Builder) -> Unit)? = null, popupListener: (bottomPopup: BottomPopup, view: View) -> Unit): BottomPopup {
            val builder = XPopup.Builder(context)
            // Caller settings go in before asCustom binds the builder to the popup, so they take
            // effect.
            builderListener?.invoke(builder)
            val popup = BottomPopup(context, view, popupListener)
            builder.asCustom(popup) // 转换看样式
            return popup
        }

        /**
         * 显示
         */
        fun show(context: Context, view: View, builderListener: ((xPopupBuilder: XPopup.Builder) -> Unit)? = null, popupListener: (bottomPopup: BottomPopup, view: View) -> Unit) {
            build(context, view, builderListener, popupListener).show()
        }
    }
}
