/*
 * Shows a document in a WebView, chosen by the "TitleWeb" intent extra. Two keys read their URLs
 * from SPUtils under the same names, and two others load HTML files bundled in assets. Each key
 * also sets its own title. JavaScript and the built-in zoom controls are turned on.
 */
package com.android.billcalculator.ui.activity

import android.webkit.WebViewClient
import com.android.billcalculator.databinding.ActivityWebBinding
import com.weltetra.wslib.ui.BaseActivity
import com.blankj.utilcode.util.SPUtils

//隐私政策webView
class WebActivity :BaseActivity<ActivityWebBinding>() {

    override fun initView() {
        super.initView()
        val settings = viewBind.webView.getSettings()
        settings.setMixedContentMode(0) // 允许混合内容
        // 接收前页data值
        val key = intent.getStringExtra("TitleWeb")

        // 连接
        var url = ""

        // A key matching no branch leaves the url and the title unchanged.
        when (key) {
            "privacyService" -> {
                // SPUtils returns its default string when nothing has been stored under this key.
                url = SPUtils.getInstance().getString("privacyService")
                viewBind.action.setTitle("隐私政策")
            }

            "customerService" -> {
                url = SPUtils.getInstance().getString("customerService")
                viewBind.action.setTitle("用户协议")
            }

            "grxxqd" -> {
                url = "file:///android_asset/grxxqd.html"
                viewBind.action.setTitle("个人信息清单")
            }

            "SDK" -> {
                url = "file:///android_asset/sdk.html"
                viewBind.action.setTitle("SDK共享清单")
            }
        }



        // 设置不用系统浏览器打开,直接显示在当前Webivew
        viewBind.webView.setWebViewClient(WebViewClient());
        viewBind.webView.setWebChromeClient(
           WebProgressClient(this)
        )
        viewBind.webView.loadUrl(url)

        settings.setJavaScriptEnabled(true); // 设置支持javaScript

        settings.setBuiltInZoomControls(true); // 设置显示缩放按钮
    }
}
