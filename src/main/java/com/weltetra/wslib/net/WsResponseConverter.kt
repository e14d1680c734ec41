/*
 * Converts a Retrofit response body into a ResponseWrapper in stages, where later stages overwrite
 * earlier ones. It reads the raw text and parses code, msg and data, and counts code 0 or 200 as
 * success. Data without "{" is treated as encrypted and decrypted with the AES key and IV from
 * NetConfig. Responses shaped as status plus pois, or status plus result, then override those
 * fields. Finally the optional responseConverterHandle sees the raw text and the finished wrapper.
 */
package com.weltetra.wslib.net

import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Converter

class WsResponseConverter : Converter<ResponseBody, ResponseWrapper> {
    companion object {
        /**
         * Created on the first newInstance call and reused after that.
         */
        var instance: WsResponseConverter? = null
        /**
         * Optional hook called at the end of every convert with the raw body text and the result.
         */
        var responseConverterHandle: ((data: String, ResponseWrapper) -> Unit)? = null

        fun newInstance(): WsResponseConverter {
            if (instance == null) {
                instance = WsResponseConverter()
            }
            return instance!!
        }
    }

    override fun convert(value: ResponseBody): ResponseWrapper {
        val responseWrapper = ResponseWrapper()
        responseWrapper.responseData = value.string()
        // Body text that is not a JSON object makes this throw, so convert fails instead of
        // returning a wrapper.
        val obj = JSONObject(responseWrapper.responseData)

        responseWrapper.apply {
            code = JUtils.getJNum(obj, "code")
            msg = JUtils.getJStr(obj, "msg")
            data = JUtils.getJJson(obj, "data")?.toString() ?: ""
            success = code == 0 || code == 200
        }
        // data 非 JSON 時視為加密內容
        if (!responseWrapper.data.contains("{")) {
            try {
                val old = JUtils.getJStr(obj, "data")
                val key = NetConfig.instance?.aesKey() ?: ""
                val iv = NetConfig.instance?.aesIv() ?: ""
                responseWrapper.data = Encrypt.decrypt(old, key, iv)
            } catch (e: Exception) {
                Logs.w("Http", "decrypt err:${e.message}")
            }
        }

        // 含 status/pois 欄位的回應
        run {
            if (obj.has("status") && obj.has("pois")) {
                responseWrapper.apply {
                    // code comes from status.infocode and defaults to 0, so success needs exactly
                    // 1000; msg falls back to a fixed text.
                    code = JUtils.parse(
                        json = obj.toString(),
                        clazz = Int::class.javaObjectType,
                        "status", "infocode"
                    ) ?: 0
                    data = JUtils.getJStr(obj, "pois")
                    success = code == 1000
                    msg = JUtils.parse(
                        json = obj.toString(),
                        clazz = String::class.java,
                        "status", "cndesc"
                    ) ?: "网络链接出错~"
                }
            }
        }

        // 含 status/result 欄位的回應
        run {
            // Runs after the pois block. A body with status, pois and result ends with this
            // block's code, data and success but keeps the pois block's msg.
            if (obj.has("status") && obj.has("result")) {
                responseWrapper.apply {
                    code = JUtils.getJNum(obj, "status")
                    data = JUtils.getJStr(obj, "result")
                    success = code == 0
                }
            }
        }
        responseConverterHandle?.invoke(responseWrapper.responseData, responseWrapper)
        return responseWrapper
    }
}
