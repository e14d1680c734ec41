/*
 * Forwards DefaultObserver callbacks to optional LiveData. loadState moves through Start on
 * subscribe, Load after each onNext, End on completion, and End then Error on failure, while
 * responseLD receives every response passed to onResponseNext. With both LiveData null, as in the
 * secondary constructor, only the superclass behavior remains. LiveData.setValue must run on the
 * main thread.
 */
package com.weltetra.wslib.net

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.disposables.Disposable

open class NetObserver : DefaultObserver {

    private var loadState: MutableLiveData<NetState>? = null
    private var responseLD: MutableLiveData<ResponseWrapper>? = null

    constructor(loadState: MutableLiveData<NetState>?,
                response: MutableLiveData<ResponseWrapper>?,
                action: Int? = null) : super() {
        this.loadState = loadState
        this.responseLD = response
        // A null action falls back to the value returned by action().
        this.action = if (action != null) action else action()
    }

    constructor(action: Int? = 0) : this(null, null, action)

    override fun onNext(response: ResponseWrapper) {
        super.onNext(response)
        loadState?.let {
            it.value = NetState(action, NetState.State.Load)
        }
    }

    override fun onComplete() {
        loadState?.let {
            it.value = NetState(action, NetState.State.End)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        loadState?.let {
            it.value = NetState(action, NetState.State.End)
        }
        // Posted after End, so Error is the value left in loadState.
        loadState?.let {
            it.value = NetState(action, NetState.State.Error)
        }
    }

    override fun onResponseNext(response: ResponseWrapper) {
        super.onResponseNext(response)
        responseLD?.let {
            it.value = response
        }
    }

    override fun onSubscribe(d: Disposable) {
        super.onSubscribe(d)
        loadState?.let {
            it.value = NetState(action, NetState.State.Start)
        }
    }

}
