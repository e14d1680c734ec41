/*
 * Runs one of two splash steps on SplashActivity, chosen by type. Type 0 builds and shows a modal
 * popup with the agreement text, whose two bracketed titles become clickable spans, and dims the
 * activity window while the popup is open. Any other type reveals the icon layout and starts the
 * progress loop by posting BackgroundTask type 1 after one progress step.
 */
package com.android.billcalculator.ui.activity

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.android.billcalculator.R
import com.android.billcalculator.ui.MyApplication

class SplashTask(private val activity: SplashActivity, private val type: Int) : Runnable {
    override fun run() {
        if (type != 0) {
            activity.binding.iconRl.setVisibility(View.VISIBLE)
            activity.handler.postDelayed(
                com.android.billcalculator.ui.activity.BackgroundTask(activity, 1),
                activity.progressStepMs.toLong()
            )
            return
        }
        
        val pvView = LayoutInflater.from(MyApplication.getContext())
            .inflate(R.layout.popupwindow_item_splash, null)
        val pvWindow = PopupWindow(pvView, -1, -2, true)
        pvWindow.setOutsideTouchable(true)
        pvWindow.setFocusable(true)
        val contentTv = pvView.findViewById<TextView>(R.id.contentTv)
        val text = "感谢您信任并使用" + activity.getString(R.string.app_name) +
                "当您使用本APP前，请您务必仔细阅读、充分理解“服务条款”和“隐私政策”各条款，包括但不限于:为您提供服务并保障您的相关信息，以及为您提供的访问、修改、删除和您先关的信息的方式。\n" +
                "如您同意《用户协议》和《隐私政策》，请点击“同意”开始使用我们的产品和服务。"
        
        val span = SpannableString(text)
        val userAgreement = "《用户协议》"
        // The earlier mention of 隐私政策 is in quotation marks, so indexOf of the bracketed form
        // matches only the closing sentence. Both bracketed titles are six characters long, which
        // the fixed + 6 below relies on.
        val userAgreementStart = text.indexOf(userAgreement)
        span.setSpan(com.android.billcalculator.ui.activity.SplashActivityAgreementSpan(activity, 0), userAgreementStart, userAgreement.length + userAgreementStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        
        val privacyPolicy = "《隐私政策》"
        val privacyPolicyStart = text.indexOf(privacyPolicy)
        span.setSpan(com.android.billcalculator.ui.activity.SplashActivityAgreementSpan(activity, 1), privacyPolicyStart, privacyPolicyStart + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        
        contentTv.text = span
        // Without LinkMovementMethod the spans would render, but taps on them would not reach
        // their click handlers.
        contentTv.movementMethod = LinkMovementMethod.getInstance()
        
        pvView.findViewById<View>(R.id.noCardView)
            .setOnClickListener(com.android.billcalculator.ui.activity.PrivacyPopupClickListener(pvWindow, activity))
        pvView.findViewById<View>(R.id.okCardView)
            .setOnClickListener(com.android.billcalculator.ui.activity.PrivacyPopupClickListener(activity, pvWindow))
        
        pvWindow.showAtLocation(activity.binding.itemRl, 17, 0, 0)
        // The window is dimmed to half opacity only after the popup is shown, and the dismiss
        // listener is given the activity so it can act when the popup closes.
        val params = activity.window.attributes
        params.alpha = 0.5f
        activity.window.attributes = params
        pvWindow.setOnDismissListener(com.android.billcalculator.ui.activity.WindowAlphaResetListener(activity, 3))
    }
}
