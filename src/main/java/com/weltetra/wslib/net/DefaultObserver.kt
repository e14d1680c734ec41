/*
 * Base RxJava observer for ResponseWrapper requests. It stamps each reply with the subclass's
 * action number, sends logout codes to NetConfig, and funnels both server replies and transport
 * failures into onResponseNext. Errors are mapped to an ExceptionReason and wrapped as synthetic
 * responses.
 */
package com.weltetra.wslib.net

import com.google.gson.JsonParseException

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.UnknownHostException
import java.text.ParseException

import org.json.JSONException

import retrofit2.HttpException

/**
 * HTTP回调调度类
 */
abstract class DefaultObserver : Observer<ResponseWrapper> {
    /**
     * Read once from action() while the base class is being constructed, before subclass fields
     * are initialised, so an override should return a constant.
     */
    var action: Int = action()

    open fun action(): Int = 0

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: ResponseWrapper) {
        t.action = action
        // A logout code ends handling here, and neither onResponse nor onResponseNext runs for it.
        if (NetConfig.instance != null && t.code == NetConfig.instance!!.loginOutCode()) {
            NetConfig.instance?.logout()
        } else {
            if (t.success) {
                onResponse(t)
            }
            onResponseNext(t)
        }
    }

    override fun onError(e: Throwable) {
        Logs.w("Http", "error:$e")
        // Checks run top to bottom. For example, a SocketTimeoutException is an
        // InterruptedIOException, so it maps to CONNECT_TIMEOUT (-4).
        if (e is HttpException) {
            onException(ExceptionReason.BAD_NETWORK)
        } else if (e is ConnectException || e is UnknownHostException) {
            onException(ExceptionReason.CONNECT_ERROR)
        } else if (e is InterruptedIOException) {
            onException(ExceptionReason.CONNECT_TIMEOUT)
        } else if (e is JsonParseException || e is JSONException || e is ParseException) {
            onException(ExceptionReason.PARSE_ERROR)
        } else {
            onException(ExceptionReason.UNKNOWN_ERROR)
        }
        onComplete()
    }

    override fun onComplete() {
    }

    /**
     * 返回数据成功时回调
     */
    open fun onResponse(responseData: ResponseWrapper) {
    }

    /**
     * 每次返回数据或出现异常时调用，在 onResponse 之后
     */
    open fun onResponseNext(t: ResponseWrapper) {

    }

    /**
     * 网络请求出现异常
     */
    private fun onException(reason: ExceptionReason) {
        // onResponseNext receives a failure shaped like a server reply, carrying the reason's
        // negative code.
        val wrapper = ResponseWrapper()
        wrapper.code = reason.code
        wrapper.msg = reason.msg
        wrapper.action = action
        onResponseNext(wrapper)
    }
}
