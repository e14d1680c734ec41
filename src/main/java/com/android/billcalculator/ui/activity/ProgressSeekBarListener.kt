/*
 * Copies a seek bar's progress as text into one of four fields: index 0, 1 and 2 go to t1, t2 and
 * t3, and any other index goes to t4. fromUser is not checked, so progress set from code also
 * updates the text. The tracking callbacks do nothing.
 */
package com.android.billcalculator.ui.activity

import android.widget.SeekBar

class ProgressSeekBarListener(private val activity: LvJingManagerActivity, private val index: Int) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        when (index) {
            0 -> activity.binding.t1.setText(progress.toString())
            1 -> activity.binding.t2.setText(progress.toString())
            2 -> activity.binding.t3.setText(progress.toString())
            else -> activity.binding.t4.setText(progress.toString())
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
