/*
 * Presses the calculator's keys by clicking the itemRl view inside each grid cell, reads the shown
 * value from inputTv and the typed expression from resultTv. start builds a new activity for every
 * test and idles the main looper so the grid is bound before any press.
 */
package com.android.billcalculator.tools

import android.content.Intent
import android.view.View
import com.android.billcalculator.R
import com.android.billcalculator.ui.activity.JiShuanQiActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class CalculatorTest {
    private lateinit var activity: JiShuanQiActivity

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        activity = Robolectric.buildActivity(JiShuanQiActivity::class.java, Intent(app, JiShuanQiActivity::class.java))
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Presses the keys by their labels, as the grid shows them. */
    private fun press(vararg keys: String) {
        val labels = listOf("C", "+/-", "%", "÷", "7", "8", "9", "x", "4", "5", "6", "-", "1", "2", "3", "+", "0", ".", "=")
        for (k in keys) {
            // The index in labels is used as the adapter position, so the list must follow the
            // grid's order; an unknown label gives -1 and a cell not laid out gives null, and
            // either one fails at !!.
            val holder = activity.binding.recyclerview.findViewHolderForAdapterPosition(labels.indexOf(k))!!
            holder.itemView.findViewById<View>(R.id.itemRl).performClick()
        }
    }

    private fun shown() = activity.binding.inputTv.text.toString()

    @Test
    fun multiplicationFirstAndSignFlipsBack() {
        press("2", "+", "3", "x", "4", "=")
        // Multiplication binds first: 3x4 = 12, then 2 + 12 = 14.
        assertEquals("14", shown())
        assertEquals("2+3x4", activity.binding.resultTv.text.toString())
        press("+/-")
        assertEquals("-14", shown())
        press("+/-")
        assertEquals("14", shown())
        press("-", "5", "+/-")
        // The sign key flips only the last number: after "-5" it turns 5 into -5, giving 14--5;
        // flipping again and pressing = gives 14 - 5 = 9.
        assertEquals("14--5", shown())
        press("+/-", "=")
        assertEquals("9", shown())
    }

    @Test
    fun inputStopsAtTwentyCharacters() {
        repeat(25) { press("7") }
        assertEquals("7".repeat(20), shown())
    }

    @Test
    fun divisionByZeroAndBadExpressionShowErrors() {
        press("8", "÷", "0", "=")
        assertEquals("不能除以0", shown())
        // The expression is set directly to a string with two decimal points, which these keys
        // would not build.
        activity.expression = "1..2"
        press("=")
        assertEquals("错误", shown())
        // The error also empties the stored expression.
        assertEquals("", activity.expression)
    }
}
