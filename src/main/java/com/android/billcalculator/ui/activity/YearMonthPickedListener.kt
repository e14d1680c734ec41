/*
 * Handles the confirm click of the year and month wheel popup in AddZhangDanActivity. Kind 0
 * copies both wheel values into the activity's year and month, writes the label into timeTv, and
 * closes the popup.
 */
package com.android.billcalculator.ui.activity

import android.view.View

import com.xxx.widget.NumberWheelView

// Kind 0 applies the year/month picker; other kinds do nothing.
class YearMonthPickedListener(
    private val kind: Int,
    private val target: Any,
    private val source: Any?,
    private val extra: Any?
) : View.OnClickListener {
    /**
     * Kind 0 expects target to be AddZhangDanActivity and source and extra the year and month
     * wheels, or the casts throw ClassCastException.
     */
    override fun onClick(view: View) {
        // Any kind other than 0 matches no branch, so the click is ignored.
        when (kind) {
            0 -> {
                val activity = target as AddZhangDanActivity
                val yearView = source as NumberWheelView
                val monthView = extra as NumberWheelView
                // year and month are stored on the activity first, so the label below is built
                // from the new values.
                activity.year = yearView.value
                activity.month = monthView.value
                val month = activity.month
                // The label is built with no padding, so month 3 shows as 3月, not 03月.
                activity.binding.timeTv.text = "${activity.year}年${month}月"
                // popupWindow may be null, and then nothing is dismissed.
                activity.popupWindow?.dismiss()
            }
        }
    }
}
