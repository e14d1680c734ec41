/*
 * Fills the about screen with the app name and version from AppUtils, then asks WSUtils.getAppInfo
 * for JSON and renders as HTML the value JUtils.parse returns for the key "aboutUs"; if the json
 * or that value is null, the html view keeps its text.
 */
package com.weltetra.wslib.ui.frag

import android.text.Html
import com.weltetra.wslib.Router
import com.weltetra.wslib.WSUtils
import com.weltetra.wslib.databinding.FragAboutBinding
import com.weltetra.wslib.net.JUtils
import com.weltetra.wslib.ui.BaseFragment
import com.blankj.utilcode.util.AppUtils

@Router(event = "关于", path = "")
class AboutFrag : BaseFragment<FragAboutBinding>() {

    override fun initView() {
        super.initView()
        viewBind.name.text = AppUtils.getAppName()
        viewBind.version.text = "V " + AppUtils.getAppVersionName()
        WSUtils.getAppInfo { json ->
            json?.let { JUtils.parse(it.toString(), String::class.java, "aboutUs") }?.let {
                viewBind.html.text = Html.fromHtml(it)
            }
        }
    }
}
