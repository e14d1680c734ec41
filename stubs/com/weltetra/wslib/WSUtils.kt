/*
 * Temporary: the getAppInfo part of the project's own WSUtils (src/left-out/java/com/weltetra/wslib/WSUtils.kt),
 * copied as written there (only `wxAppId =` / `onKeyId =` mended to the setters NetConfig has). WRouter.inject
 * calls it, and the whole WSUtils can't compile yet (it needs AgentwebAct, AutoSize, DebugCheck from later
 * issues). Delete this file when WSUtils.kt moves back into src/main/java.
 */
package com.weltetra.wslib

import com.weltetra.wslib.net.JUtils
import com.weltetra.wslib.net.MMKVUtils
import com.weltetra.wslib.net.NetConfig
import com.weltetra.wslib.net.RetrofitUtils
import com.weltetra.wslib.net.StringCache
import com.weltetra.wslib.net.api.Api
import com.weltetra.wslib.net.get
import org.json.JSONObject

object WSUtils {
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
}
