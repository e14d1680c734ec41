/*
 * Tags may be any object and are logged by their toString; a null message is logged as the text
 * "null". debug is a plain var.
 */
package com.weltetra.wslib.net

import android.util.Log

/** The library's log: d and i only while [debug] is on, w and e always. */
object Logs {
    var debug = false

    fun d(tag: Any, msg: String?) {
        if (debug) Log.d(tag.toString(), msg ?: "null")
    }

    fun i(tag: Any, msg: String?) {
        if (debug) Log.i(tag.toString(), msg ?: "null")
    }

    fun w(tag: Any, msg: String?) {
        Log.w(tag.toString(), msg ?: "null")
    }

    fun e(tag: Any, msg: String?) {
        Log.e(tag.toString(), msg ?: "null")
    }
}
