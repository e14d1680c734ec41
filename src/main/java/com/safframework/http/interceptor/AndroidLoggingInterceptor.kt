/*
 * Builds a LoggingInterceptor that shows requests, responses and thread info under the given tags.
 * It first routes the library's log output to Android Log through init. The debug switch and the
 * tags pass straight through, and the default arguments give a debug build with the usual tags.
 */
package com.safframework.http.interceptor

import logging.LogConfig
import logging.LoggingInterceptor

object AndroidLoggingInterceptor {

    @JvmOverloads
    @JvmStatic
    fun build(isDebug: Boolean = true, hideVerticalLine: Boolean = false, requestTag: String = "Request", responseTag: String = "Response") : LoggingInterceptor {

        // init runs again on every build and reinstalls the Android log proxy before the
        // interceptor is created.
        init()
        // Both branches are identical except that the first sets hideVerticalLine to true; the
        // second leaves LogConfig's default.
        val loggingInterceptor = if (hideVerticalLine) {
            LoggingInterceptor(
                    LogConfig().apply {
                        this.isDebug = isDebug
                        this.showRequest = true
                        this.showResponse = true
                        this.requestTag = requestTag
                        this.showThreadInfo = true
                        this.responseTag = responseTag
                        this.hideVerticalLine = true
                    })
        }else{
            LoggingInterceptor(
                    LogConfig().apply {
                        this.isDebug = isDebug
                        this.showRequest = true
                        this.showResponse = true
                        this.requestTag = requestTag
                        this.showThreadInfo = true
                        this.responseTag = responseTag
                    })
        }

        return loggingInterceptor
    }
}
