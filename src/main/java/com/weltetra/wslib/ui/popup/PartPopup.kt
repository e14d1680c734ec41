/*
 * Shows a caller-supplied view in an XPopup part-shadow popup anchored to atView. build sets that
 * anchor on a new XPopup.Builder, lets the caller adjust it, and binds a new PartPopup with
 * asCustom; show does the same, displays it and returns it so the caller can dismiss it later. The
 * listener gets the popup and the view once it is created.
 */
package com.weltetra.wslib.ui.popup

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.PartShadowPopupView

/**
 * 部分遮罩的窗口
 */
class PartPopup(
    context: Context,
    private val view: View,
    private val _popupListener: (partPopup: PartPopup, view: View) -> Unit,
) : PartShadowPopupView(context) {

    override fun addInnerContent() {
        // A view with no layout params fills the width and wraps its height.
        attachPopupContainer.addView(view, view.layoutParams ?: ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun onCreate() {
        super.onCreate()
        _popupListener(this, view) // 回调面板初始化
    }

    companion object {
        /**
         * 构造对象
         */
        fun build(context: Context, view: View, atView: View, builderListener: ((xPopupBuilder: XPopup.Builder) -> Unit)? = null, popupListener: (partPopup: PartPopup, view: View) -> Unit): PartPopup {
            // The anchor is set before builderListener runs, so the caller can still change it.
            val builder = XPopup.Builder(context).atView(atView)
            builderListener?.invoke(builder)
            val popup = PartPopup(context, view, popupListener)
            builder.asCustom(popup) // 转换看样式
            return popup
        }

        /**
         * 显示
         */
        fun show(context: Context, view: View, atView: View, builderListener: ((xPopupBuilder: XPopup.Builder) -> Unit)? = null, popupListener: (partPopup: PartPopup, view: View) -> Unit): PartPopup {
            val popup = build(context, view, atView, builderListener, popupListener)
            popup.show()
            return popup
        }
    }
}
