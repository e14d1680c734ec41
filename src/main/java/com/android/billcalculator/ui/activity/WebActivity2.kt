/*
 * Shows one of four fixed HTML string resources under a white status bar, chosen by the title
 * passed in the "TitleWeb" extra, and closes when the back area is tapped.
 */
package com.android.billcalculator.ui.activity

import android.app.Activity
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.android.billcalculator.R
import com.android.billcalculator.databinding.ActivityWeb2Binding
import com.blankj.utilcode.util.BarUtils
import app.listener.FinishActivityClickListener
import com.blankj.utilcode.util.SizeUtils
import androidx.core.content.ContextCompat

class WebActivity2: Activity() {

    lateinit var binding: ActivityWeb2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWeb2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        window.apply {

            statusBarColor = ContextCompat.getColor(this@WebActivity2, android.R.color.white)
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_STABLE//使状态栏白底黑字
        }

        val title = intent.getStringExtra("TitleWeb")
        // A missing title extra shows an empty heading. Because null matches no case below, it
        // also leaves the content empty.
        binding.pageTitleTV.text = "${title ?: ""}"

        val appName = getString(R.string.app_name)

        val mCurrentPage = when (title) {
            "个人信息收集清单" -> getString(R.string.userinfo)
            "SDK共享清单" -> getString(R.string.SdkInfo)
            "《隐私政策》" -> getString(R.string.PrivacyPolicys)
            "《用户协议》" -> getString(R.string.UserPrivate)
            else -> ""
        }


        // The resource text is parsed as HTML so that its markup renders as styled text in the
        // TextView.
        binding.contentTv.text = Html.fromHtml(mCurrentPage, Html.FROM_HTML_MODE_LEGACY)



        binding.backRl.setOnClickListener(FinishActivityClickListener(this, 8))

    }
    fun setStatusBarHeight(view: View) {
        var statusBarHeight = BarUtils.getStatusBarHeight()
        // When the platform reports no usable status bar height (zero or less), 30dp converted to
        // pixels is used so the spacer view still gets a height.
        if (statusBarHeight <= 0) {
            statusBarHeight = SizeUtils.dp2px(30f)
        }
        Log.i("状态栏", "状态栏高度：$statusBarHeight")
        val layoutParams: ViewGroup.LayoutParams = view.layoutParams
        layoutParams.height = statusBarHeight
        view.layoutParams = layoutParams
    }

}
