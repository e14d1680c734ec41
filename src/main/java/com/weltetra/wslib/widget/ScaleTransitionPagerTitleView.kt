package com.weltetra.wslib.widget

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * Tab title of MagicIndicator.line: its colour blends as ColorTransitionPagerTitleView's, its size
 * goes from [minScale] (left page) to 1 (current page), and with [selBold] the current title is bold.
 */
class ScaleTransitionPagerTitleView(context: Context) : ColorTransitionPagerTitleView(context) {

    var minScale = 0.75f

    var selBold = false

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        scale(minScale + (1f - minScale) * enterPercent)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        scale(1f + (minScale - 1f) * leavePercent)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        setTextColor(mSelectedColor)
        scale(1f)
        if (selBold) paint.isFakeBoldText = true
        invalidate()
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        setTextColor(mNormalColor)
        scale(minScale)
        if (selBold) paint.isFakeBoldText = false
        invalidate()
    }

    private fun scale(s: Float) {
        scaleX = s
        scaleY = s
    }
}
