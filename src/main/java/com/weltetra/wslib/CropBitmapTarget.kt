/*
 * Glide target that hands the decoded Bitmap to the uCrop callback when loading finishes. A null
 * listener drops the bitmap, and clearing has nothing to release because no reference is kept.
 */
package com.weltetra.wslib

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.yalantis.ucrop.UCropImageEngine

internal class CropBitmapTarget(private val listener: UCropImageEngine.OnCallbackListener<Bitmap>?) :
    CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        listener?.onCall(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
