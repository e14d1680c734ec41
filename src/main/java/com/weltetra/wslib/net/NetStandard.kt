/*
 * Extension functions on Observable<ResponseWrapper>, all ending in start(observer): the work runs
 * on io threads and the answers arrive on the main thread. get builds a TypeObserver from its many
 * optional callbacks. The @JvmName text variant fixes T to String and needs its own JVM name,
 * because both get functions erase to the same JVM signature. The lambda form of start wraps its
 * callbacks in an anonymous DefaultObserver.
 */
package com.weltetra.wslib.net

import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Type

/**
 * Identity function and the default convertFun, so data reaches parsing unchanged.
 */
fun echoData(data: String) = data

/**
 * Runs the request on the io threads and answers on the main thread through a [TypeObserver]:
 * data (after [convertFun]) parsed as [type] (or [tToken]; String when neither) goes to
 * [successFun] and [onSuccess]; a failed answer to the error callback, which callers name
 * onError, errFun, listener, error or onResponse (the first given is used); [endFun] when done.
 * With an [owner], answers after its onStop are dropped.
 */
fun <T> Observable<ResponseWrapper>.get(
    owner: LifecycleOwner? = null,
    type: Type? = null,
    tToken: Type? = null,
    onError: ((ResponseWrapper) -> Unit)? = null,
    errFun: ((ResponseWrapper) -> Unit)? = null,
    listener: ((ResponseWrapper) -> Unit)? = null,
    error: ((ResponseWrapper) -> Unit)? = null,
    onResponse: ((ResponseWrapper) -> Unit)? = null,
    endFun: () -> Unit = {},
    convertFun: (String) -> String = ::echoData,
    onSuccess: ((T) -> Unit)? = null,
    successFun: (T) -> Unit = {},
) {
    // Only the first non-null handler runs: given both onError and errFun, errFun is never called;
    // with none given, failures go to the no-op ignoreStartResponse.
    val err = onError ?: errFun ?: listener ?: error ?: onResponse ?: ::ignoreStartResponse
    // Both success callbacks run, onSuccess first. type wins over tToken, and without either the
    // data is parsed as String, so T must then be String.
    start(TypeObserver<T>(owner, { onSuccess?.invoke(it); successFun(it) }, type ?: tToken ?: String::class.java, err, endFun, convertFun))
}

/** [get] for callers that take the data as text. */
@JvmName("getText")
fun Observable<ResponseWrapper>.get(
    owner: LifecycleOwner? = null,
    type: Type? = null,
    tToken: Type? = null,
    onError: ((ResponseWrapper) -> Unit)? = null,
    errFun: ((ResponseWrapper) -> Unit)? = null,
    listener: ((ResponseWrapper) -> Unit)? = null,
    error: ((ResponseWrapper) -> Unit)? = null,
    onResponse: ((ResponseWrapper) -> Unit)? = null,
    endFun: () -> Unit = {},
    convertFun: (String) -> String = ::echoData,
    onSuccess: ((String) -> Unit)? = null,
    successFun: (String) -> Unit = {},
) = get<String>(owner, type, tToken, onError, errFun, listener, error, onResponse, endFun, convertFun, onSuccess, successFun)

/**
 * No-op default for error callbacks, named so it can be passed as a function reference.
 */
fun ignoreStartResponse(w: ResponseWrapper) {}

/**
 * No-op default for onSubscribe, for the same reason.
 */
fun ignoreStartDisposable(d: Disposable) {}

/** Runs the request on the io threads and hands every answer to [observer] on the main thread. */
fun Observable<ResponseWrapper>.start(observer: Observer<ResponseWrapper>) {
    // The Disposable reaches only the observer's onSubscribe; nothing is returned to cancel the
    // request with.
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
}

/** [start] with callbacks: [onResponse] for a successful answer, [onError] for a failed one. */
fun Observable<ResponseWrapper>.start(
    onResponse: (ResponseWrapper) -> Unit = ::ignoreStartResponse,
    onError: (ResponseWrapper) -> Unit = ::ignoreStartResponse,
    onSubscribe: (Disposable) -> Unit = ::ignoreStartDisposable,
) = start(object : DefaultObserver() {
    // Passes the Disposable out, so the caller can cancel the request.
    override fun onSubscribe(d: Disposable) = onSubscribe(d)
    override fun onResponse(responseData: ResponseWrapper) = onResponse(responseData)
    override fun onResponseNext(t: ResponseWrapper) {
        // Only an answer whose success is false reaches onError here.
        if (!t.success) onError(t)
    }
})
