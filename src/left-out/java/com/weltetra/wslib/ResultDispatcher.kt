/*
 * Turns a one-argument result into a call on a shared two-argument callback. The kind value
 * selects which LoginUtils or PayUtils handler receives the result and how the data is cast.
 */
package com.weltetra.wslib

import com.weltetra.wslib.net.ResponseWrapper

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * 根据 kind 将结果转发给对应的登录/支付回调
 */
class ResultDispatcher(
    val callback: Function2<Any?, Any?, Any?>,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(data: Any?): Any? {
        // Even kinds 0 to 10 expect a ResponseWrapper and odd kinds 1 to 9 expect a String; any
        // other type throws ClassCastException.
        when (kind) {
            0 -> return LoginUtils.onSmsLoginError(callback, data as ResponseWrapper)
            1 -> return LoginUtils.onSmsLoginToken(callback, data as String)
            2 -> return LoginUtils.onOneKeyError(callback, data as ResponseWrapper)
            3 -> return LoginUtils.onOneKeyToken(callback, data as String)
            4 -> return LoginUtils.onWxLoginError(callback, data as ResponseWrapper)
            5 -> return LoginUtils.onWxLoginToken(callback, data as String)
            6 -> return LoginUtils.onVisitorsLoginError(callback, data as ResponseWrapper)
            7 -> return LoginUtils.onVisitorsLoginSuccess(callback, data as String)
            8 -> return PayUtils.forwardCreateOrderFailure(
                callback,
                data as ResponseWrapper
            )
            9 -> return PayUtils.forwardPaySuccess(callback, data as String)
            10 -> return PayUtils.forwardPostPaySuccess(callback, data as ResponseWrapper)
            else -> {
                // Any kind outside 0 to 10 lands here. An IndexedValue is split into index and
                // value, and the callback must return a Boolean or the cast throws.
                val data = data as IndexedValue<*>
                return callback.invoke(data.index, data.value) as Boolean
            }
        }
    }

}
