/*
 * OkHttp interceptor that passes each request through unchanged. When Logs.debug is on, it logs
 * the method, URL, headers, request body and response body between framed start and end lines. The
 * response is read from a cloned buffer, so callers still receive the full body. With
 * RetrofitUtils.isEncrypt set, data that is not empty and not object text is shown through
 * Encrypt.decode. Logging failures are caught and written as warnings and never change the
 * returned response.
 */
package com.weltetra.wslib.net

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import java.nio.charset.Charset
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject

class WsInterceptor : Interceptor {

    /**
     * Builds the "body:" log text. For multipart requests it writes one line per part. Other
     * bodies are written into a local buffer and decoded with their content-type charset, or UTF-8
     * if none is given. On an exception it prints the trace and returns whatever was built so far.
     */
    private fun getRequestParams(request: Request): String {
        val stringBuilder = StringBuilder()
        try {
            if (request.body is MultipartBody) {
                stringBuilder.append(
                    "files:\n"
                )
                if ((request.body as MultipartBody?)?.parts?.isEmpty() == true) {
                    stringBuilder.append("null")
                } else {
                    //有文件/图片参数的POST请求
                    val multipartBody = request.body as? MultipartBody
                    if (multipartBody != null) {
                        for (part in multipartBody.parts) {
                            val headers = part.headers
                            if (headers != null) {
                                val multimap = headers.toMultimap()
                                // Values of one header name are joined with ", " and the
                                // "form-data; " prefix is stripped, with the header names dropped.
                                // For example, Content-Disposition form-data; name="f";
                                // filename="a.jpg" logs as name="f"; filename="a.jpg", and several
                                // headers of a part are joined with "--".
                                val transform = multimap.mapValues { (_, value) ->
                                    value.joinToString(separator = ", ")
                                }.entries.map { (_, value) ->
                                    value.replace("form-data; ", "")
                                }
                                val joinToString = transform.joinToString("--")
                                stringBuilder.append(joinToString)
                            }
                            stringBuilder.append("\n")
                        }
                    }
                }
            } else {
                val requestBody = request.body
                if (requestBody != null) {
                    val buffer = Buffer()
                    requestBody.writeTo(buffer)
                    val charset = Charset.forName("UTF-8")
                    val contentType = requestBody.contentType()
                    val cc = contentType?.charset(charset) ?: charset
                    stringBuilder.append(buffer.readString(cc))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Lowercased for the log lines only; the request itself is not changed.
        val method = request.method.lowercase(Locale.getDefault()).trim()
        // Taken before proceed, so the start line shows the time before the network call and the
        // end line shows the time after logging.
        val start = TimeUtils.getNowString()
        val response: Response = chain.proceed(request)

        // Requests whose URL contains "initVisitLog" are never logged.
        if (Logs.debug && !request.url.toString().contains("initVisitLog")) {
            try {
                val responseBody = response.body!!
                val source = responseBody.source()
                // Buffers the whole body into the source. Reading a clone leaves that buffer
                // unconsumed for the response converter downstream.
                source.request(Long.MAX_VALUE)
                val buffer = source.buffer
                val cloneData = buffer.clone()
                val json = cloneData.readString(Charset.forName("UTF-8"))

                // 请求方式，url，参数..
                Logs.i(
                    "Http",
                    "\u250c----------------------------------------start-" + start + "--------------------------------------------------\u2510"
                )
                Logs.i("Http", "$method url:${request.url}")
                Logs.i("Http", "header:${request.headers}")
                Logs.i("Http", "body:${getRequestParams(request)}")
                Logs.i("Http", "-------------------------------------------------------------------------------------------------------------------------------")
                if (RetrofitUtils.isEncrypt) {
                    // In encrypted mode the body must be a JSON object; otherwise JSONObject
                    // throws and only the warning lines below are written.
                    val obj = JSONObject(json)
                    val code = JUtils.getJNum(obj, "code")
                    val msg = JUtils.getJStr(obj, "msg")
                    val data = JUtils.getJStr(obj, "data")
                    Logs.i(
                        "Http",
                        "code:$code msg:$msg data:${if (StringUtils.isEmpty(data) || data.startsWith("{")) obj else Encrypt.decode(data)}"
                    )
                } else {
                    Logs.i("Http", "data:${json}")
                }
                Logs.i(
                    "Http",
                    "\u2514----------------------------------------end-" + TimeUtils.getNowString() + "--------------------------------------------------\u2518"
                )
            } catch (e: Exception) {
                // Method and URL are repeated as a warning so a failed log can still be matched to
                // its request.
                Logs.w("Http", "$method url:${request.url}")
                Logs.w("Http", "${e.localizedMessage}")
            }
        }
        return response
    }
}
