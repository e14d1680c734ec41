package com.android.billcalculator.ui.activity

import android.graphics.Bitmap
import android.widget.ImageView
import result.VoidResult

class ImageLoadCallback(
    val view: ImageView,
    val tag: String,
    val mode: Int
) : (Bitmap) -> VoidResult {

    /**
     * Both modes behave the same.
     */
    override fun invoke(bitmap: Bitmap): VoidResult {
        when (mode) {
            0 -> {
                // The view may have been rebound to another item while the bitmap loaded. It is
                // set only if the tag still matches.
                if (view.tag == tag) {
                    view.setImageBitmap(bitmap)
                }
                return VoidResult.INSTANCE
            }
            else -> {
                if (view.tag == tag) {
                    view.setImageBitmap(bitmap)
                }
                return VoidResult.INSTANCE
            }
        }
    }
}
