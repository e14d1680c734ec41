/*
 * Base ViewModel owning load-state and response LiveData plus a repository from repository().
 * uploadImg posts a local file through the Api upload call and lets NetObserver report into those
 * LiveData. It then passes the first returned address to the caller.
 */
package com.weltetra.wslib.net.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.weltetra.wslib.net.ExceptionReason
import com.weltetra.wslib.net.JUtils
import com.weltetra.wslib.net.NetObserver
import com.weltetra.wslib.net.NetState
import com.weltetra.wslib.net.PartUtils
import com.weltetra.wslib.net.ResponseWrapper
import com.weltetra.wslib.net.RetrofitUtils
import com.weltetra.wslib.net.api.Api
import com.weltetra.wslib.net.start
import org.json.JSONObject

abstract class BViewModel<T : BaseRepository> : ViewModel() {

    val loadState = MutableLiveData<NetState>()
    val response = MutableLiveData<ResponseWrapper>()

    /**
     * Runs inside this class's constructor, before subclass properties are initialized, so
     * repository() must not depend on them.
     */
    var repository: T = repository()


    // 使用的时候注意 Api 方法的使用
    fun uploadImg(path: String,
                  action: Int? = 0,
                  uploadListener: (String) -> Unit) {
        // A path already beginning with http is treated as uploaded and is returned without a
        // request.
        if (path.startsWith("http")) {
            uploadListener(path)
            return
        }

        RetrofitUtils.api(Api::class.java).upload("",
            PartUtils.parts("files[]",
                 arrayOf(path).toList()
            )
        )
            .start(object : NetObserver(loadState, response, action) {
                override fun onComplete() {  }
                override fun onResponse(responseData: ResponseWrapper) {
                    super.onResponse(responseData)
                    if (responseData.success) {
                        val array = JUtils.getJJsonArr(JSONObject(responseData.data), "uploadFile")
                        // Without an uploadFile array the wrapper is rewritten as PARSE_ERROR and
                        // the listener is not called; otherwise only the array's first entry
                        // reaches it.
                        if (array == null)  {
                            responseData.success = false
                            responseData.code = ExceptionReason.PARSE_ERROR.code
                            responseData.msg = ExceptionReason.PARSE_ERROR.msg
                            return
                        }
                        uploadListener(array.getString(0))
                    }
                }
            })
    }

    abstract fun repository(): T

}
