/*
 * Forwards a direct camera capture to this PicSelector's listeners, with a null URL and the media
 * list. A null result is dropped, and the capture is neither saved nor uploaded.
 */
package com.weltetra.wslib

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

internal class CameraResultListener(private val target: PicSelector) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        result ?: return
        target.apply {
            urlListener?.invoke(null, result)
            _mediasListener?.invoke(result)
        }
    }

    override fun onCancel() {
    }
}
