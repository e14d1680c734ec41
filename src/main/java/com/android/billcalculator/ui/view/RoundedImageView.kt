/*
 * Clips the image to a rounded rectangle that fills the view bounds. The path is rebuilt whenever
 * the size or the radius changes, and onDraw wraps the superclass drawing in save, clip and
 * restore. The radius starts at 0, so the clip stays square-cornered until setCornerRadius is
 * called.
 */
package com.android.billcalculator.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 自定义圆角ImageView，支持像素圆角参数
 */
class RoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    // 圆角半径（单位：像素）
    private var cornerRadius: Float = 0f
    // 裁剪路径
    private val clipPath: Path = Path()
    // 存储控件大小
    private val rectF = RectF()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 当View大小改变时更新裁剪区域
        rectF.set(0f, 0f, w.toFloat(), h.toFloat())
        // Runs on layout before the first draw, so the stored radius is applied to the real
        // bounds.
        updateClipPath()
    }

    override fun onDraw(canvas: Canvas) {
        // 保存当前画布状态
        canvas.save()
        // 应用裁剪路径
        canvas.clipPath(clipPath)
        // 绘制图片内容
        super.onDraw(canvas)
        // 恢复画布状态
        canvas.restore()
    }

    /**
     * 设置圆角半径（像素）
     * @param radius 圆角半径（像素）
     */
    fun setCornerRadius(radius: Float) {
        // If this is called before layout, the rectangle is still empty, and onSizeChanged
        // rebuilds the path later with this radius.
        this.cornerRadius = radius
        updateClipPath()
        invalidate() // 触发重绘
    }

    /**
     * 更新裁剪路径
     */
    private fun updateClipPath() {
        clipPath.reset()
        // 添加圆角矩形路径
        clipPath.addRoundRect(
            rectF,
            cornerRadius,
            cornerRadius,
            Path.Direction.CW
        )
        clipPath.close()
    }

    /**
     * 将dp转换为px
     */
    fun dpToPx(dp: Float): Float {
        // Example: 8 dp at density 3 is 24 px, which can be passed straight to setCornerRadius.
        return dp * resources.displayMetrics.density
    }
}
