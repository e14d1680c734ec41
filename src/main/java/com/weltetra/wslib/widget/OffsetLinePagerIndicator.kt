package com.weltetra.wslib.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Shader
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * LinePagerIndicator whose line fades from its colour to [endColor] (0: plain line); the line's
 * place and offsets are LinePagerIndicator's (MagicIndicator.line with isOffset).
 */
class OffsetLinePagerIndicator(context: Context) : LinePagerIndicator(context) {

    var endColor: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        val rect = lineRect
        paint.shader = if (endColor != 0 && rect.width() > 0)
            LinearGradient(rect.left, 0f, rect.right, 0f, paint.color, endColor, Shader.TileMode.CLAMP)
        else null
        super.onDraw(canvas)
    }
}
