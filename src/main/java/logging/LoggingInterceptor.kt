/*
 * Wraps each OkHttp call. It builds the border and thread text once, logs the request before
 * passing it on, times the chain, then logs the response and returns it untouched. Nothing is
 * written while AppConfig.logProxy is null.
 */
package logging

import config.AppConfig
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * OkHttp interceptor that writes each call (URL, method, body; code, time, body) through the log
 * proxy in [AppConfig.logProxy] when [LogConfig.isDebug] is set.
 */
class LoggingInterceptor(private val config: LogConfig) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // With debugging off the call passes straight through, neither timed nor logged.
        if (!config.isDebug) return chain.proceed(request)
        val border = if (config.hideVerticalLine) "" else "║ "
        val thread = if (config.showThreadInfo) "\n${border}Thread: ${Thread.currentThread().name}" else ""
        if (config.showRequest) {
            // The body is written into a fresh buffer, so a request without a body logs as an
            // empty string.
            val body = Buffer().also { request.body?.writeTo(it) }.readUtf8()
            log(config.requestTag, "${border}URL: ${request.url}\n${border}Method: @${request.method}$thread\n${border}Body: $body")
        }
        val start = System.nanoTime()
        val response = chain.proceed(request)
        if (config.showResponse) {
            // Integer division drops the fraction: 1,999,999 ns logs as 1ms.
            val tookMs = (System.nanoTime() - start) / 1_000_000
            // peekBody reads a copy of the body, so the response returned to the caller can still
            // be read in full.
            val body = response.peekBody(Long.MAX_VALUE).string()
            log(config.responseTag, "${border}URL: ${request.url}\n${border}Status Code: ${response.code} - Received in: ${tookMs}ms$thread\n${border}Body: $body")
        }
        return response
    }

    private fun log(tag: String, message: String) {
        AppConfig.logProxy?.i(tag, message)
    }
}
