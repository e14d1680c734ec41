/*
 * Base AndroidViewModel that keeps the repository given at construction and hands out load-state
 * and response LiveData. Each is created on the first call to state() or response() and the same
 * object is returned afterwards.
 */
package com.weltetra.wslib.net.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.weltetra.wslib.net.NetState
import com.weltetra.wslib.net.ResponseWrapper

abstract class BAViewModel<T: BaseRepository>(app: Application, t: T) : AndroidViewModel(app)  {

    var repository = t
    private var loadState: MutableLiveData<NetState>? = null
    private var response: MutableLiveData<ResponseWrapper>? = null


    fun response(): MutableLiveData<ResponseWrapper> {
        if (response == null) {
            response = MutableLiveData()
        }
        return response!!
    }

    fun state(): MutableLiveData<NetState> {
        if (loadState == null) {
            loadState = MutableLiveData()
        }
        return loadState!!
    }



    /**
     * Separate from the repository field, which holds the constructor argument.
     */
    abstract fun repository(): T

}
