/*
 * Saves a downloaded response body to the given file on an IO thread and reports progress, success
 * or failure on the Android main thread. onNext starts an inner Observable, and writeBody feeds
 * its emitter with FileTemp records. Subclasses implement onResponse and may override onException
 * and onRequestProgress. Errors from the outer request are mapped to an ExceptionReason by the
 * same checks DefaultObserver uses.
 */
package com.weltetra.wslib.net

import com.google.gson.JsonParseException

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.UnknownHostException
import java.text.ParseException

import okhttp3.ResponseBody

import org.json.JSONException

import retrofit2.HttpException

abstract class DownloadObserver(val file: File) : Observer<ResponseBody> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: ResponseBody) {
        Observable.create(ObservableOnSubscribe<FileTemp> {
            writeBody(t, this, it)
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<FileTemp> {
                // Becomes true once a final record (non-zero action) has been handled, so a later
                // error on the inner stream does not report a second failure.
                var isSuccess = false

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: FileTemp) {
                    if (t.action == 0) {
                        onRequestProgress(t.bytesWritten, t.contentLength, t.done)
                    } else {
                        isSuccess = true
                        // A final record counts as success only when action is 1 and the file
                        // exists on disk; anything else becomes PARSE_ERROR.
                        if (t.action == 1 && file.exists()) {
                            onResponse(file)
                        } else {
                            onException(ExceptionReason.PARSE_ERROR)
                        }
                    }
                }

                // Failures while writing, such as an IOException from the stream or the file,
                // arrive here. They become PARSE_ERROR unless a final record was already handled.
                override fun onError(e: Throwable) {
                    if (!isSuccess) {
                        onException(ExceptionReason.PARSE_ERROR)
                    }
                }

                override fun onComplete() {

                }

            })
    }

    override fun onError(e: Throwable) {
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
    }

    override fun onComplete() {
    }

    /**
     * 返回数据成功
     */
    abstract fun onResponse(file: File)

    open fun onException(reason: ExceptionReason) {}

    open fun onRequestProgress(bytesWritten: Long, contentLength: Long, done: Boolean) {}

    /**
     * An action of 0 marks a progress tick and carries no file; an action of 1 marks the finished
     * download and carries the target file.
     */
    data class FileTemp(
        val action: Int,
        val file: File?,
        val bytesWritten: Long,
        val contentLength: Long,
        val done: Boolean,
    )

    companion object {
        private fun writeBody(
            body: ResponseBody, observer: DownloadObserver,
            emitter: ObservableEmitter<FileTemp>,
        ) {
            // The length is passed through as is, so a body of unknown length gives progress
            // listeners OkHttp's -1.
            val contentLength = body.contentLength()
            val inputStream = body.byteStream()
            val outputStream = FileOutputStream(observer.file)
            val data = ByteArray(4096)
            var total = 0L
            var count: Int
            // A tick with total 0 goes out before any read. If each read fills the 4096-byte
            // buffer, a 10000-byte body then gives ticks at 4096, 8192 and 10000.
            emitter.onNext(FileTemp(0, null, total, contentLength, false))
            while (inputStream.read(data).also { count = it } != -1) {
                outputStream.write(data, 0, count)
                total += count.toLong()
                emitter.onNext(FileTemp(0,
                    null,
                    total,
                    contentLength,
                    false))
            }
            emitter
                .onNext(FileTemp(1, observer.file, inputStream.available().toLong(), contentLength, true))
            emitter.onComplete()
            outputStream.close()
            inputStream.close()
        }
    }
}
