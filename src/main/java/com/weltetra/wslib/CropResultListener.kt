/*
 * Handles the final result of the crop flow. It clears uploadedUrls so the new picks are uploaded
 * fresh, and stores the list when isSaveResult is set. If isUpload is set, the list is uploaded
 * and the joined URLs go to urlListener; otherwise a non-null list goes to both listeners.
 */
package com.weltetra.wslib

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

internal class CropResultListener(private val target: PicSelector) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        target.uploadedUrls = null
        if (target.isSaveResult) {
            target.selResult = result
        }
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
