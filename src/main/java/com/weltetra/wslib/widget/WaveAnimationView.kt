/*
 * Draws a horizontal wave as a stroked path and scrolls it sideways. Colour, height, speed, period
 * count and start offset come from the WaveAnimationView XML attributes. onDraw rebuilds the path
 * from offsetX on every frame. start() runs a ValueAnimator that moves offsetX from 0 to minus the
 * view width and invalidates on each tick. Attaching and detaching the view resume or cancel that
 * animator.
 */
package com.weltetra.wslib.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.weltetra.wslib.R

/**
 * 波浪动画
 */
class WaveAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Its initializer writes the field directly and skips the setter. The assignment in init goes
     * through the setter, which works because paint is initialized before init runs.
     */
    private var waveColor = Color.BLUE // 波浪颜色
        set(value) {
            // only the paint is updated; the stored initial color is kept
            paint.color = value
            invalidate()
        }
    private val paint = Paint().apply {
        color = waveColor
        style = Paint.Style.STROKE
        strokeWidth = 5f
        isAntiAlias = true
    }
    private var waveHeight = 0f
    private var waveSpeed = 20 // 波浪速度
    private var waveAmplitude = 1 // 波浪振幅 1代表一个波浪
    private var offsetX = 0f
    val path: Path
    private var animator: ValueAnimator? = null

    init {
        path = Path()

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.WaveAnimationView,
            defStyleAttr,
            0
        )
        waveColor =
            typedArray.getColor(
                R.styleable.WaveAnimationView_wv_color,
                Color.BLUE
            )
        waveHeight =
            typedArray.getDimension(R.styleable.WaveAnimationView_wv_height, 0f)
        waveSpeed =
            typedArray.getInteger(R.styleable.WaveAnimationView_wv_speed, 20)
        waveAmplitude =
            typedArray.getInteger(R.styleable.WaveAnimationView_wv_amplitude, 1)
        offsetX =
            typedArray.getDimension(R.styleable.WaveAnimationView_wv_offset, 0f)
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        path.reset()
        path.moveTo(offsetX, height / 2f)

        // Integer division. For example, width 400 with amplitude 2 gives a period of 200 px.
        val waveWidth = width / waveAmplitude
        // A height of 0 means half the view height; any other value is capped at half the height.
        // The result is stored back into waveHeight, so after the first draw it is no longer 0.
        waveHeight = when (waveHeight == 0f) {
            true -> height / 2f
            false -> waveHeight.coerceAtMost(height / 2f)
        }

        // The loop spans twice the width so the curve still fills the view when offsetX reaches
        // -width. With period 200 and width 400, i takes the values 0, 200, 400 and 600.
        for (i in 0 until width * 2 step waveWidth) {
            val startX = i + offsetX
            val startY = height / 2f
            val endX = startX + waveWidth
            val endY = startY
            val controlX1 = startX + waveWidth / 4
            val controlY1 = startY - waveHeight
            val midX = startX + waveWidth / 4 * 2
            val controlX2 = startX + waveWidth / 4 * 3
            val controlY2 = startY + waveHeight

            // Each period is a crest followed by a trough. A quadratic curve's midpoint lies
            // halfway to its control point, so the peak is waveHeight / 2 above or below the
            // centre line.
            path.quadTo(controlX1, controlY1, midX, startY)
            path.quadTo(controlX2, controlY2, endX, endY)
        }

        canvas.drawPath(path, paint)
    }

    fun start() {
        animator?.cancel()
        // The travel distance uses the width at the time start() is called. The default speed of
        // 20 gives a 2000 ms loop.
        animator = ValueAnimator.ofFloat(0f, -width.toFloat()).apply {
            duration = waveSpeed * 100L
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener(::onWaveUpdate)
        }
        animator?.start()
    }

    fun stop() {
        animator?.cancel()
        animator = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This restarts the animator kept by start(). After stop() it is null, so the wave stays
        // still.
        animator?.start()
    }

    override fun onDetachedFromWindow() {
        // Only cancels the animator and keeps it, so re-attaching the view resumes the wave.
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    private fun onWaveUpdate(animation: ValueAnimator) {
        offsetX = animation.animatedValue as Float
        invalidate()
    }

}
