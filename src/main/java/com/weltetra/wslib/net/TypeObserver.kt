/*
 * Turns each ResponseWrapper from the DefaultObserver stream into a typed callback, optionally
 * tied to a LifecycleOwner. A successful wrapper's data goes through explainData. It is then
 * converted according to outType into a String, JSONObject, JSONArray, Unit or a JUtils-parsed
 * object, and handed to success. Failed wrappers and any exception along that path go to error.
 * Registering with the lifecycle in init lets onStop drop later results and dispose the stored
 * subscription, and onStart clears the flag again. onComplete unregisters and then calls end.
 */
package com.weltetra.wslib.net

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.disposables.Disposable
import java.lang.reflect.Type
import org.json.JSONArray
import org.json.JSONObject

class TypeObserver<O>(
    private val lifecycleOwner: LifecycleOwner? = null,
    private val success: (O) -> Unit,
    private val outType: Type? = String::class.java,
    private val error: (ResponseWrapper) -> Unit = { Unit },
    private val end: () -> Unit = { Unit },
    private val explainData: (data: String) -> String = { it }
) : DefaultObserver(), DefaultLifecycleObserver {
    // Stored by onSubscribe so onStop can cancel the stream; it stays null until a subscription
    // arrives.
    private var disposable: Disposable? = null
    // True from onStop until the next onStart; while true, onResponseNext discards every response.
    private var isStop = false

    init {
        lifecycleOwner?.lifecycle?.addObserver(this)
    }

    // outType is compared by Class equality, so "[1,2]" with JSONArray becomes a JSONArray. Any
    // other Type, such as a generic one, goes to JUtils.parse, and a null outType parses as String
    // there. The cast to O is erased at runtime, so O must match what outType yields.
    private fun parsing(json: String) {
        // 依 outType 轉換資料
        val obj = when (outType) {
            String::class.java -> json
            JSONObject::class.java -> JSONObject(json)
            JSONArray::class.java -> JSONArray(json)
            Unit::class.java -> Unit
            else -> JUtils.parse<Any>(json, outType ?: String::class.java)
        }
        success.invoke(obj as O)
    }

    override fun onComplete() {
        super.onComplete()
        // Unregisters before end runs, so the lifecycle stops holding this observer once the
        // stream completes.
        lifecycleOwner?.lifecycle?.removeObserver(this)
        end.invoke()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResponseNext(t: ResponseWrapper) {
        super.onResponseNext(t)
        // 頁面停止後不再回傳結果
        if (isStop) return
        if (t.success) {
            try {
                // Unit skips explainData and parsing, so empty or non-JSON data still counts
                // as success.
                if (outType == Unit::class.java) {
                    success.invoke(Unit as O)
                    return
                }
                // success is invoked inside this try, so an exception thrown by the callback
                // itself is also reported as PARSE_ERROR.
                parsing(explainData.invoke(t.data))
            } catch (e: Exception) {
                Logs.i("Http", "e:$e")
                error.invoke(
                    t.apply {
                        code = ExceptionReason.PARSE_ERROR.code
                        msg = ExceptionReason.PARSE_ERROR.msg
                    }
                )
            }
        } else {
            error.invoke(t)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        isStop = false
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        isStop = true
        // The flag is set as well as disposing, so a response already being delivered is ignored
        // too.
        disposable?.dispose()
    }

    override fun onSubscribe(d: Disposable) {
        super.onSubscribe(d)
        disposable = d
    }
}
