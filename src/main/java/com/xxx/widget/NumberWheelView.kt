/*
 * Draws a vertical wheel of integers centered on the selected entry and lets the user drag it to
 * pick another. Dragging builds up a pixel offset that onDraw adds to every row's position. On
 * release the offset becomes whole rows, the index is clamped, the offset is cleared, and the view
 * redraws and reports the new value to the listener. Colors and sizes come from XML attributes at
 * construction, and the setters can change them later.
 */
package com.xxx.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.android.billcalculator.R

class NumberWheelView @JvmOverloads constructor(
    context: Context
    , attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val numbers = mutableListOf<Int>()

    private var selectedTextColor = Color.BLACK
    private var unselectedTextColor = Color.GRAY
    private var selectedTextSize = 40f
    private var unselectedTextSize = 32f

    private var valueListener: ((Int) -> Unit)? = null

    init {
        paint.textAlign = Paint.Align.CENTER

        if (attrs != null) {

            // XML attributes override the defaults; sizes are read with getDimension, so they are
            // in pixels, and the array must be recycled.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NumberWheelView)
            selectedTextColor = typedArray.getColor(R.styleable.NumberWheelView_wv_selectedTextColor, Color.BLACK)
            unselectedTextColor = typedArray.getColor(R.styleable.NumberWheelView_wv_unselectedTextColor, Color.GRAY)
            selectedTextSize = typedArray.getDimension(R.styleable.NumberWheelView_wv_selectedTextSize, 40f)
            unselectedTextSize = typedArray.getDimension(R.styleable.NumberWheelView_wv_unselectedTextSize, 32f)
            typedArray.recycle()
        }
        // 默认生成0-59数字
        for (i in 0..59) {
            numbers.add(i)
        }
    }

    private var selectedIndex = 0
    /**
     * Pixels dragged since the last release, positive when the finger moves down; onDraw shifts
     * every row by it.
     */
    private var scrollOffset = 0f
    /**
     * Each row is a fixed 100 pixels, not scaled for screen density.
     */
    private val itemHeight = 100f
    private var lastTouchY = 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val centerX = width / 2f
        val centerY = height / 2f

        // 绘制数字
        for (i in numbers.indices) {
            // Example: with selectedIndex 5, row 7, center 300 and no offset, y = 300 + 2 * 100 =
            // 500.
            val y = centerY + (i - selectedIndex) * itemHeight + scrollOffset
            // Rows more than one item outside the view are skipped.
            if (y < -itemHeight || y > height + itemHeight) continue

            // 判断是否为选中状态
            if (Math.abs(y - centerY) < itemHeight / 2) {
                paint.color = selectedTextColor
                paint.textSize = selectedTextSize
                paint.alpha = 255
            } else {
                paint.color = unselectedTextColor
                paint.textSize = unselectedTextSize
                paint.alpha = 150
            }
            // y位置居中对齐
            val baselineY = y - (paint.ascent() + paint.descent()) / 2
            canvas.drawText(
                numbers[i].toString(),
                centerX, baselineY, paint
            )


        }

        // 绘制指示线
        paint.color = Color.parseColor("#EEEEEE")
        // These lines mark the center row; the shared paint's color and size are reset per row on
        // the next draw.
        paint.strokeWidth = 1f
        canvas.drawLine(0f, centerY - itemHeight / 2, width.toFloat(), centerY - itemHeight / 2, paint)
        canvas.drawLine(0f, centerY + itemHeight / 2, width.toFloat(), centerY + itemHeight / 2, paint)
    }

    /**
     * 触摸移动
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchY = event.y
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val delta = event.y - lastTouchY
                scrollOffset += delta
                lastTouchY = event.y
                invalidate()
                return true
            }

            MotionEvent.ACTION_UP   -> {
                // 计算滚动了多少个item
                val scrollItems = Math.round(-scrollOffset / itemHeight)

                // 更新选中位置
                selectedIndex += scrollItems
                // With an empty list the range 0..-1 is empty and coerceIn throws; otherwise the
                // listener fires on every release, even a tap that changes nothing.
                selectedIndex = selectedIndex.coerceIn(0, numbers.size - 1)

                // 重置偏移
                scrollOffset = 0f
                // 通知选中值变化
                valueListener?.invoke(numbers[selectedIndex])
                invalidate()
                return true
            }
        }
        // Other actions, including ACTION_CANCEL, are consumed without clearing scrollOffset.
        return true
    }

    /**
     * 设置第几行
     */
    fun setCurrent(value: Int) {
        // Unknown values leave the selection unchanged, duplicates resolve to the first match, and
        // the listener is not called.
        val index = numbers.indexOf(value)
        if (index >= 0) {
            selectedIndex = index
        }
        invalidate()
    }

    /**
     * 设置数据源
     */
    fun setNumbers(list: List<Int>) {
        // The selection resets to the first entry without notifying the listener.
        numbers.clear()
        numbers.addAll(list)
        selectedIndex = 0
        invalidate()
    }

    fun setOnValueChangedListener(listener: (Int) -> Unit) {
        valueListener = listener
    }

    fun setSelectedTextColor(color: Int) {
        selectedTextColor = color
        invalidate()
    }

    fun setUnselectedTextColor(color: Int) {
        unselectedTextColor = color
        invalidate()
    }

    /**
     * Reading this throws when the list is empty.
     */
    val value: Int
        get() = numbers[selectedIndex]
}
