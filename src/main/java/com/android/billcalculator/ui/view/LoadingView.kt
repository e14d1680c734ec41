/*
 * Draws an endless particle animation around the view's center. Each frame adds one particle until
 * there are 100, placed on a circle whose radius is one fifth of the smaller side, at an angle
 * that advances 2.5 degrees per frame. Each particle drifts with slowly growing speed and shrinks
 * every update. Once it is spent, it is reset to the current emitter point, so the pool is reused
 * rather than grown. onDraw ends with postInvalidate, so frames keep coming for as long as the
 * view is drawn.
 */
package com.android.billcalculator.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.min
import kotlin.math.sin

class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val mPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val particles = mutableListOf<Particle>()
    /**
     * Emitter angle in degrees. It moves 2.5 degrees per frame.
     */
    private var angle = 45f

    init {
        initPaint()
    }

    private fun initPaint() {
        mPaint.isAntiAlias = true
        mPaint.isDither = true
        mPaint.strokeCap = Paint.Cap.ROUND
        mPaint.style = Paint.Style.FILL
        mPaint.textSize = SizeUtils.dp2px(14f).toFloat()
        mPaint.strokeWidth = SizeUtils.dp2px(10f).toFloat()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val w = width
        val h = height

        // The saved count lets restoreToCount undo the center translation before the next frame.
        val sc = canvas.save()

        // Example: a 300×200 view gives BASE_SIZE 200 and RADIUS 40 px.
        val BASE_SIZE = min(w, h)
        val RADIUS = BASE_SIZE / 5.0f

        canvas.translate(w / 2.0f, h / 2.0f)

        if (particles.size < 100) {
            particles += createParticle(angle, RADIUS)
        }

        // Particles are updated before they are drawn. A spent one is drawn at radius 0 and then
        // reset to the emitter point for the current angle.
        particles.forEach {
            val alive = it.update()
            it.draw(canvas, mPaint)
            if (!alive) {
                // sin gives x and cos gives y, so angle 0 puts the point at (0, RADIUS), below the
                // center because canvas y grows downward, and 90 puts it at (RADIUS, 0).
                val rad = Math.toRadians(angle.toDouble())
                val x = (sin(rad) * RADIUS).toFloat()
                val y = (cos(rad) * RADIUS).toFloat()
                it.init(x, y)
            }
        }

        canvas.restoreToCount(sc)

        // Example: 360 becomes 362.5, and on the next frame it becomes 2.5.
        angle = if (angle <= 360f) angle + 2.5f else angle - 360

        postInvalidate()
    }

    private fun createParticle(angle: Float, radius: Float): Particle {
        val rad = Math.toRadians(angle.toDouble())
        val x = (sin(rad) * radius).toFloat()
        val y = (cos(rad) * radius).toFloat()
        val p = Particle()
        p.init(x, y)
        return p
    }

    companion object {
        /**
         * The result is min plus a whole number. For (10, 16) it is an integer from 10 to 16. For
         * (0.01, 0.02) it is 0.01, or 1.01 when the random value is at least about 0.99.
         */
        fun getRandomRange(min: Float, max: Float): Float =
            (floor(Math.random() * (max - min + 1)) + min).toFloat()

        /**
         * Scales each 0–1 channel to 0–255 with rounding and packs the four into one int with
         * alpha in the top byte. For example, 1f becomes 255.
         */
        fun argb(alpha: Float, red: Float, green: Float, blue: Float): Int =
            (alpha * 255.0f + 0.5f).toInt() shl 24 or
                    ((red * 255.0f + 0.5f).toInt() shl 16) or
                    ((green * 255.0f + 0.5f).toInt() shl 8) or
                    (blue * 255.0f + 0.5f).toInt()
    }

    /**
     * x and y are offsets from the view center, in pixels.
     */
    class Particle {
        var x = 0f
        var y = 0f
        var radius = 0f
        var speed = PointF() // 速度
        var randomSpeed = PointF() // 随机速度
        var alpha = 1f // 透明度

        fun draw(canvas: Canvas, paint: Paint) {
            paint.color = argb(1f, 1f, 1f, alpha)
            canvas.drawCircle(x, y, radius, paint)
        }

        fun init(x: Float, y: Float) {
            this.x = x
            this.y = y

            radius = getRandomRange(10f, 16f) // 半径

            speed.x = 0f
            speed.y = 0f

            randomSpeed.x = 0f
            randomSpeed.y = 0f

            alpha = 1f
        }

        /**
         * The radius shrinks by 0.2 per update, so a particle lasts about 50 updates at radius 10
         * and about 80 at radius 16. Speed y grows every call, so the drift downward keeps
         * speeding up.
         */
        fun update(): Boolean {
            randomSpeed.x = getRandomRange(-0.001f, 0.001f)
            randomSpeed.y = getRandomRange(0.01f, 0.02f)

            speed.x += randomSpeed.x
            speed.y += randomSpeed.y

            x += speed.x
            y += speed.y

            if (radius >= 0.01f) {
                radius -= 0.2f
                alpha -= 0.001f
                return true
            } else {
                alpha = 0f
                radius = 0f
                return false
            }
        }
    }
}
