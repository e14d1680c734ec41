/*
 * Hosts a web page in an AgentWeb view that is opened through the companion start methods, which
 * put a WebConfig into the intent under "config". initObj reads the config back. initView then
 * sets the action-bar title, builds the AgentWeb inside webContent, loads content according to the
 * config type and registers the JavaScript bridge. A page title is shown only when none was
 * configured. Pause, resume, destroy and key events are forwarded to AgentWeb so the web view
 * follows the activity.
 */
package com.weltetra.wslib.ui

import android.content.Intent
import android.os.Parcelable
import android.view.KeyEvent
import android.webkit.WebView
import android.widget.FrameLayout
import com.weltetra.wslib.databinding.ActAgentwebBinding
import com.weltetra.wslib.net.Logs
import com.weltetra.wslib.net.NetConfig
import com.weltetra.wslib.widget.WActionBar
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import java.util.Locale
import kotlinx.parcelize.Parcelize

class AgentwebAct : BaseActivity<ActAgentwebBinding>() {

    companion object {

        fun start(url: String) {
            // Type 0 sends the url through getUrl, so a relative path such as "page/a.html" is
            // prefixed with the server address.
            start(WebBuilder.url(url).type(0).build())
        }

        fun start(title: String, url: String) {
            start(WebBuilder.url(url).title(title).type(0).build())
        }

        fun start(config: WebConfig) {
            // The top activity serves as the launch context, so this can be called from outside
            // any activity.
            val intent = Intent(ActivityUtils.getTopActivity(), AgentwebAct::class.java)
            intent.putExtra("config", config)
            ActivityUtils.startActivity(intent)
        }

    }

    /**
     * The type field selects the loading path in initWeb: 0 loads the resolved url, 1 loads data
     * as HTML, and 3 loads url unchanged; data is read only for type 1.
     */
    @Parcelize
    data class WebConfig(
        val url: String,
        var title: String?,
        var type: Int,
        var data: String? = null,
    ) : Parcelable

    private lateinit var agentWeb: AgentWeb
    private var webConfig: WebConfig? = null

    override fun initObj() {
        // This must run before initView, because the title and the loading choice both read
        // webConfig.
        webConfig = intent.getParcelableExtra("config")
    }

    override fun initView() {
        super.initView()
        viewBind.actionBar.title = webConfig?.title ?: ""
        viewBind.actionBar.getContentVp(WActionBar.ContentVp.Left).getChildAt(0)
            .setOnClickListener {
                // Go back inside the web page first, close the page when there is no history
                if (!agentWeb.back()) {
                    finish()
                }
            }
        initWeb()
    }

    private fun initWeb() {
        val settings = AbsAgentWebSettings.getInstance()
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                viewBind.webContent,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator()
            .setWebChromeClient(mWebChromeClient)
            .setWebViewClient(mWebViewClient)
            .setAgentWebWebSettings(settings)
            .createAgentWeb()
            .ready().get()
        // Any type other than 0, 1 or 3 loads nothing, though the JavaScript bridge is still
        // added.
        val type = webConfig?.type
        if (type == 0) {
            agentWeb.urlLoader.loadUrl(getUrl())
        } else if (type == 1) {
            agentWeb.urlLoader.loadData(
                webConfig?.data ?: "",
                "text/html",
                "utf-8"
            )
        } else if (type == 3) {
            agentWeb.urlLoader.loadUrl(webConfig?.url)
        }
        // 主要是在js中使用window.obj.callSomeNativeMethod()去调用
        agentWeb.jsInterfaceHolder.addJavaObject("obj", AndroidInterface(this))
    }

    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            // The page title is used only when no title was configured and it contains neither
            // "tt" nor "HH"; 40dp of side padding is then added to the title view.
            if (StringUtils.isEmpty(webConfig?.title)
                && !title.contains("tt") && !title.contains("HH")
            ) {
                viewBind.actionBar.title = title
                viewBind.actionBar.titleTv?.setPadding(
                    SizeUtils.dp2px(40f), 0, SizeUtils.dp2px(
                        40f
                    ), 0
                )
            }
        }
    }

    private val mWebViewClient: WebViewClient = object : WebViewClient() {}

    override fun onDestroy() {
        // agentWeb is lateinit, so these lifecycle forwards assume initWeb has already run.
        agentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // When AgentWeb consumes the key, for example by going back in its history, the activity's
        // default handling is skipped.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        agentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    private fun getUrl(): String {
        var url = webConfig?.url
        if (!StringUtils.isEmpty(url)) {
            // Relative paths are prefixed with the configured server address
            if (!url!!.lowercase(Locale.getDefault()).startsWith("http")) {
                url = NetConfig.getInstance()?.url() + url
            }
        } else {
            url = NetConfig.getInstance()?.url() + url
        }
        Logs.i(this, "url:$url")
        return url
    }

}
