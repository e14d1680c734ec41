/*
 * ImageSpan that draws its drawable at a chosen vertical position in the line and makes the line
 * tall enough for the image. In draw, the align value (top by default) decides how far down the
 * canvas is shifted before painting. getSize rewrites the passed font metrics around the drawable
 * height, whatever the alignment.
 */
package com.weltetra.wslib.widget.helper

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * Typically, users add images via `ImageSpan` as follows:
 * ```
 *  val spannableString=SpannableString("icon")
 *  val drawable=resources.getDrawable(R.mipmap.ic_launcher)
 *  drawable.setBounds(0,0,drawable.intrinsicWidth,drawable.intrinsicHeight)
 *  val imageSpan=ImageSpan(drawable,DynamicDrawableSpan.ALIGN_BASELINE)
 *  spannableString.setSpan(imageSpan,0,spannableString.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
 * ```
 *
 * However, we need to use a custom class to achieve vertical alignment.
 *
 *  Usage:
 * ```
 *  val spannableString=SpannableString("icon")
 *  val drawable=resources.getDrawable(R.mipmap.ic_launcher)
 *  drawable.setBounds(0,0,drawable.intrinsicWidth,drawable.intrinsicHeight)
 *  val imageSpan=VerticalImageSpan(drawable)
 *  spannableString.setSpan(imageSpan,0,spannableString.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
 * ```
 */
class VerticalImageSpan(
    drawable: Drawable, val align: Int? = ALIGN_TOP
) : ImageSpan(drawable) {

    /**
     * Codes compared in draw; any other value, including null, centres the image between top and
     * bottom.
     */
    companion object {
        const val ALIGN_BOTTOM = 0
        const val ALIGN_BASELINE = 1
        const val ALIGN_CENTER = 2
        const val ALIGN_TOP = 3
    }

    /**
     * Used only as the fallback in getSize when getDrawable() yields null.
     */
    private val mDrawable: Drawable = drawable

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val drawable = getDrawable()
        // Restoring in finally keeps the translation from leaking into later drawing, even if
        // drawing throws.
        val save = canvas.save()
        try {
            var transY = top
            if (align != ALIGN_TOP) {
                transY = when (align) {
                    ALIGN_CENTER -> (bottom + top - drawable.bounds.bottom) / 2
                    // Puts the image bottom on the baseline: y 50 and bounds.bottom 30 give a
                    // shift of 20.
                    ALIGN_BASELINE -> y - drawable.bounds.bottom
                    ALIGN_BOTTOM -> bottom - drawable.bounds.bottom
                    else -> transY + (bottom - transY - drawable.bounds.bottom) / 2
                }
            }
            canvas.translate(x, transY.toFloat())
            drawable.draw(canvas)
        } finally {
            canvas.restoreToCount(save)
        }
    }

    override fun getSize(
        paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?
    ): Int {
        val drawable = getDrawable() ?: mDrawable
        val rect = drawable.bounds
        if (fm != null) {
            //强制使测量填充整个drawable
            val pfm = paint.fontMetricsInt
            val fontHeight = pfm.bottom - pfm.top
            val drHeight = rect.bottom - rect.top
            // Centres a band of half the font height on the drawable middle: a drawable of 40 and
            // a font of 20 give top 15 and bottom 25, so descent minus ascent is 40.
            val top = drHeight / 2 - fontHeight / 4
            val bottom = drHeight / 2 + fontHeight / 4
            fm.descent = top
            fm.bottom = top
            fm.ascent = -bottom
            fm.top = -bottom
        }
        // The width is bounds.right, which equals the image width when bounds start at x 0.
        return rect.right
    }
}
