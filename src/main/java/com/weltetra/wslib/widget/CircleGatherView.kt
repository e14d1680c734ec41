package com.weltetra.wslib.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * Loading mark of view_empty (the "progress" of EmptyView's panel): a ring of dots that turns and
 * gathers to the centre and spreads out again while the view is shown.
 */
class CircleGatherView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var color: Int = 0xFF999999.toInt()
        set(value) {
            field = value
            paint.color = value
            invalidate()
        }

    private val count = 8
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = this@CircleGatherView.color }
    private var fraction = 0f
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1200L
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            fraction = it.animatedValue as Float
            invalidate()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val def = (40 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(resolveSize(def, widthMeasureSpec), resolveSize(def, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = min(width, height) / 2f
        if (size <= 0f) return
        val dot = size / 6f
        // 0 -> 0.5 gathers the ring to a third of its radius, 0.5 -> 1 spreads it out again.
        val gather = if (fraction < 0.5f) fraction * 2 else (1 - fraction) * 2
        val radius = (size - dot) * (1 - gather * 2 / 3f)
        val turn = fraction * 2 * Math.PI
        for (i in 0 until count) {
            val angle = turn + i * 2 * Math.PI / count
            canvas.drawCircle(
                width / 2f + (radius * cos(angle)).toFloat(),
                height / 2f + (radius * sin(angle)).toFloat(),
                dot * (0.5f + 0.5f * (i + 1) / count), paint
            )
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (isAttachedToWindow) update()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        update()
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }

    private fun update() {
        if (isShown) {
            if (!animator.isStarted) animator.start()
        } else animator.cancel()
    }
}
