package com.weltetra.wslib.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatTextView
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Text that rolls from one number to another (the price of item_vip when a coupon is switched).
 */
class NumberRollingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var animator: ValueAnimator? = null

    /**
     * Shows [to]; with [animate] the text first counts from [from] to [to], with as many decimals
     * as the longer of the two. Text that is not a number is shown at once.
     */
    fun setContent(from: String, to: String, animate: Boolean) {
        animator?.cancel()
        val start = from.toBigDecimalOrNull()
        val end = to.toBigDecimalOrNull()
        if (!animate || start == null || end == null) {
            text = to
            return
        }
        val scale = maxOf(start.scale(), end.scale(), 0)
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 600L
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                val f = BigDecimal((it.animatedValue as Float).toString())
                text = start.add(end.subtract(start).multiply(f)).setScale(scale, RoundingMode.HALF_UP).toPlainString()
            }
            doOnEnd { text = to }
            start()
        }
    }

    private fun ValueAnimator.doOnEnd(end: () -> Unit) {
        addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator) = end()
        })
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
