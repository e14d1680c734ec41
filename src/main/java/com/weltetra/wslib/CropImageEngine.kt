/*
 * Supplies image loading to the uCrop screens. The String overload shows a URL in an ImageView
 * through GlideUtils. The Uri overload decodes a Bitmap bounded by maxWidth×maxHeight and returns
 * it through CropBitmapTarget, or drops it when the callback is null.
 */
package com.weltetra.wslib

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.yalantis.ucrop.UCropImageEngine

class CropImageEngine : UCropImageEngine {
    /**
     * 加载图片
     */
    override fun loadImage(context: Context?, url: String, imageView: ImageView) {
        with(GlideUtils) { imageView.load(url) }
    }

    /**
     * 按尺寸加载位图
     */
    override fun loadImage(
        context: Context,
        url: Uri,
        maxWidth: Int,
        maxHeight: Int,
        call: UCropImageEngine.OnCallbackListener<Bitmap>?
    ) {
        Glide.with(context).asBitmap()
            .load(url)
            .override(maxWidth, maxHeight)
            .into(CropBitmapTarget(call))
    }

}
