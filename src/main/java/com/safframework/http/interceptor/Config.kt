/*
 * Installs a global log proxy in AppConfig that forwards debug, warn, info and error calls to
 * android.util.Log unchanged.
 */
package com.safframework.http.interceptor

import config.AppConfig
import android.util.Log
import cn.netdiscovery.http.interceptor.log.LogProxy

/**
 * Routes the interceptor's log output to Android's Log.
 */
fun init() {

    // Assignment replaces any earlier proxy, so a repeated call just installs an equivalent one.
    AppConfig.logProxy = object : LogProxy {
        override fun d(tag: String, msg: String?) {
            Log.d(tag, msg)
        }

        override fun w(tag: String, msg: String?) {
            Log.w(tag, msg)
        }

        override fun i(tag: String, msg: String?) {
            Log.i(tag, msg)
        }

        override fun e(tag: String, msg: String?) {
            Log.e(tag, msg)
        }
    }
}
