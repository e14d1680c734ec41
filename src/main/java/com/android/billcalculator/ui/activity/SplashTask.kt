package com.android.billcalculator.ui.activity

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
            activity.binding.iconRl.setVisibility(0)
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
        
        val s = SpannableString(text)
        val p1 = "《用户协议》"
        val s1 = text.indexOf(p1)
        val i1 = s1
        s.setSpan(com.android.billcalculator.ui.activity.AgreementSpan2(activity, 0), i1, p1.length + i1, 33)
        
        val p2 = "《隐私政策》"
        val s2 = text.indexOf(p2)
        val i2 = s2
        s.setSpan(com.android.billcalculator.ui.activity.AgreementSpan2(activity, 1), i2, i2 + 6, 33)
        
        contentTv.text = s
        contentTv.movementMethod = LinkMovementMethod.getInstance()
        
        pvView.findViewById<View>(R.id.noCardView)
            .setOnClickListener(com.android.billcalculator.ui.activity.SplashExitClickListener(pvWindow, activity))
        pvView.findViewById<View>(R.id.okCardView)
            .setOnClickListener(com.android.billcalculator.ui.activity.SplashExitClickListener(activity, pvWindow))
        
        pvWindow.showAtLocation(activity.binding.itemRl, 17, 0, 0)
        val params = activity.window.attributes
        params.alpha = 0.5f
        activity.window.attributes = params
        pvWindow.setOnDismissListener(com.android.billcalculator.ui.activity.WindowAlphaResetListener(activity, 3))
    }
}
