package com.weltetra.wslib.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/**
 * Rounded progress bar of view_vod_progress: a track and, over it, the share [progress] of [max]
 * filled with a gradient of [colors] (one colour: a plain fill).
 */
class ColorProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var max = 100
        set(value) {
            field = value
            invalidate()
        }

    var progress = 0
        set(value) {
            field = value.coerceIn(0, max)
            invalidate()
        }

    var trackColor = 0x33FFFFFF
        set(value) {
            field = value
            invalidate()
        }

    var colors = intArrayOf(0xFFFF7800.toInt())
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val def = (4 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(def, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val r = height / 2f
        paint.shader = null
        paint.color = trackColor
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, r, r, paint)
        if (max <= 0 || progress <= 0) return
        rect.right = width * progress.toFloat() / max
        if (colors.size > 1) {
            paint.shader = LinearGradient(0f, 0f, rect.right, 0f, colors, null, Shader.TileMode.CLAMP)
        } else {
            paint.color = colors.firstOrNull() ?: trackColor
        }
        canvas.drawRoundRect(rect, r, r, paint)
    }
}
