/*
 * Handles the gallery selection result. It stores the list when isSaveResult is set and clears
 * uploadedUrls so loadUrl cannot reuse URLs of an older selection. It then either uploads and
 * reports the joined URLs to urlListener, or hands a non-null list to both listeners.
 */
package com.weltetra.wslib

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

internal class ForResultListener(private val target: PicSelector) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        if (target.isSaveResult) {
            target.selResult = result
        }
        target.uploadedUrls = null
        target.apply {
            if (isUpload) {
                loadUrl(result) {
                    urlListener?.invoke(it, result ?: arrayListOf())
                }
            } else {
                result?.let {
                    urlListener?.invoke(null, it)
                    _mediasListener?.invoke(it)
                }
            }
        }


    }

    override fun onCancel() {
    }

}
