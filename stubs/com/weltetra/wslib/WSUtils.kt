/*
 * Temporary: the getAppInfo part of the project's own WSUtils (src/left-out/java/com/weltetra/wslib/WSUtils.kt),
 * copied as written there (only `wxAppId =` / `onKeyId =` mended to the setters NetConfig has). WRouter.inject
 * calls it, and the whole WSUtils can't compile yet (it needs AgentwebAct, AutoSize, DebugCheck from later
 * issues). Delete this file when WSUtils.kt moves back into src/main/java.
 * Also applyNavigationBarPadding/applyNavigationBarInsets, copied as written: every wslib BaseActivity calls them.
 * Also createWXApi, copied as written: WXEntryActivity, WXPayEntryActivity and PayUtils call it.
 */
package com.weltetra.wslib

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.weltetra.wslib.net.JUtils
import com.weltetra.wslib.net.MMKVUtils
import com.weltetra.wslib.net.NetConfig
import com.weltetra.wslib.net.RetrofitUtils
import com.weltetra.wslib.net.StringCache
import com.weltetra.wslib.net.api.Api
import com.weltetra.wslib.net.get
import org.json.JSONObject
import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WSUtils {
    // 创建微信api
    fun createWXApi(context: Context): IWXAPI {
        val api = WXAPIFactory.createWXAPI(
            context,
            NetConfig.getInstance()?.weChatId(),
            true
        )
        api.registerApp(NetConfig.getInstance()?.weChatId())
        // The api is returned even when WeChat is missing; the only effect is a toast.
        if (!api.isWXAppInstalled) {
            ToastUtils.showShort("未检测到微信应用，请安装微信后再试~")
        }
        return api
    }

    /**
     * 获取APP基础信息和各个协议
     */
    fun getAppInfo(isLoad: Boolean = false, infoListener: (jsonObject: JSONObject?) -> Unit = {}) {
        // The cached string is reused unless isLoad forces a request. The network is only hit when
        // isLoad is true or nothing is cached yet.
        val read = StringCache.get("appInfo", String::class.java)
        if (isLoad || read == null) {
            val flowable = RetrofitUtils.api(Api::class.java).appInfo()
            // On a failed request, the listener gets the last cached info if any, otherwise null.
            flowable.get(onError = {
                infoListener(if (read != null) JSONObject(read) else null)
            }) { appInfo ->
                // 将当前请求到的appInfo保存起来
                StringCache.put("appInfo", appInfo)
                MMKVUtils.put("appInfo", appInfo)
                // 对Net进行init
                NetConfig.getInstance()?.apply {
                    // Missing keys become empty strings, not null. NetConfig is filled before
                    // infoListener runs, so listeners already see these ids.
                    setWxAppId(
                        JUtils.parse(appInfo, String::class.java, "wxAppId")
                            .orEmpty())
                    setOnKeyId(
                        JUtils.parse(appInfo, String::class.java, "txAppId")
                            .orEmpty())
                    setUmengKey(
                        JUtils.parse(appInfo, String::class.java, "umengKey")
                            .orEmpty(),
                        JUtils.parse(appInfo, String::class.java, "umengSecretKey")
                            .orEmpty()
                    )
                }
                // 将回调抛出数据
                infoListener(JSONObject(appInfo))
            }
        } else {
            // A cached string that no longer parses as JSON is reported as null rather than
            // thrown.
            try {
                infoListener(JSONObject(read))
            } catch (e: Exception) {
                infoListener(null)
            }
        }
    }

    /**
     * 设置全面屏手机，底部导航按钮占位不遮挡setContentView
     */
    fun applyNavigationBarPadding(activity: Activity) {
        // On API 35 and above, the existing padding is kept and the system bar inset is added.
        // Below that, padding is replaced by the bottom inset alone.
        if (Build.VERSION.SDK_INT >= 35) {
            activity.window.decorView.findViewById<View?>(android.R.id.content)?.let { applyNavigationBarInsets(it) }
        } else {
            activity.window.decorView.findViewById<View?>(android.R.id.content)
                ?.setOnApplyWindowInsetsListener { v, insets ->
                    v.setPadding(0, 0, 0, insets.systemWindowInsetBottom)
                    // The insets are consumed so child views do not pad for the same bar again.
                    insets.consumeSystemWindowInsets()
                }
        }
    }

    /**
     * The padding is read once, before the listener is set, so repeated inset dispatches add to
     * the original value instead of accumulating.
     */
    fun applyNavigationBarInsets(view: View) {
        // 保存原始paddingBottom值
        val baseBottom = view.paddingBottom
        // 设置WindowInsets监听
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            // 获取系统栏Insets
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // 在原始paddingBottom基础上加上系统栏底部高度
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, baseBottom + systemInsets.bottom)
            // The insets are returned unconsumed, so children still receive them.
            insets
        }
    }
}
