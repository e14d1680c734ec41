/*
 * Shows an account-deletion notice and lets the user confirm it: initView writes two headed
 * sections into one styled text view, and the submit button opens a confirmation alert whose
 * action callback triggers logout through NetConfig.
 */
package com.weltetra.wslib.ui.frag

import android.graphics.Color
import android.view.View
import com.weltetra.wslib.Router
import com.weltetra.wslib.databinding.FragLogoffBinding
import com.weltetra.wslib.net.NetConfig
import com.weltetra.wslib.ui.BaseFragment
import com.weltetra.wslib.ui.popup.Alert
import com.blankj.utilcode.util.SpanUtils

@Router(event = "注销账户", path = "")
class LogoffFrag : BaseFragment<FragLogoffBinding>() {
    override fun initView() {
        super.initView()
        // Each style call applies to the segment appended just before it, so only the two numbered
        // headings get 16sp bold dark text and the body lines keep the view's default style.
        SpanUtils.with(viewBind.text)
            .append("1、无法登录\n").setFontSize(16,true).setBold().setForegroundColor(Color.parseColor("#1D2124"))
            .appendLine()
            .append("一旦注销，您将无法使用该账号登录\n").appendLine()
            .appendLine()
            .append("2、信息抹除，无法恢复\n").setFontSize(16,true).setBold().setForegroundColor(Color.parseColor("#1D2124"))
            .appendLine()
            .append("注销后将永久抹除相关的所有信息，包括于会员权益个人资料等。").append("").create()

        viewBind.submit.setOnClickListener {
            Alert.show(mContext,
                "提示",
                "注销账户后账户将不可用，确定注销账户吗？",
                popupListener = { popup, vb->
                    vb.title.visibility = View.GONE
                },
                actionListener = {
                    if (it == 1) {
                        // Runs only when the alert reports action 1; the safe call skips logout if
                        // getInstance returns null.
                        NetConfig.getInstance()?.logout()
                    }
                })
        }
    }
}
