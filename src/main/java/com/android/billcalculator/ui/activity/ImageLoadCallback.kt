/*
 * Delivers a loaded bitmap to the ImageView only if the view's tag still equals the tag captured
 * for this request, so a view reused for another item ignores the late result; every mode behaves
 * this way.
 */
package com.android.billcalculator.ui.activity

import android.graphics.Bitmap
import android.widget.ImageView

class ImageLoadCallback(
    val view: ImageView,
    val tag: String,
    val mode: Int
) : (Bitmap) -> Unit {

    override fun invoke(bitmap: Bitmap) {
        when (mode) {
            0 -> {
                if (view.tag == tag) {
                    view.setImageBitmap(bitmap)
                }
            }
            else -> {
                if (view.tag == tag) {
                    view.setImageBitmap(bitmap)
                }
            }
        }
    }
}
