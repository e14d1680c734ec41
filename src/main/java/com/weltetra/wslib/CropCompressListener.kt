/*
 * Adapts Luban's compression listener to the selector's key-value callback for the crop flow.
 * Success reports the source with the compressed file's absolute path, and failure reports the
 * source with null.
 */
package com.weltetra.wslib

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import top.zibin.luban.OnNewCompressListener
import java.io.File

internal class CropCompressListener(private val call: OnKeyValueResultCallbackListener) :
    OnNewCompressListener {
    override fun onStart() {

    }

    override fun onSuccess(source: String, compressFile: File) {
        call.onCallback(source, compressFile.absolutePath)
    }

    override fun onError(source: String, e: Throwable?) {
        call.onCallback(source, null)
    }

}
