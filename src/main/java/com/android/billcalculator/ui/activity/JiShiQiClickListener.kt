/*
 * Handles the timer setup screen's buttons: type 0 closes the screen, and any other type opens
 * JiShiQiWorkActivity.
 */
package com.android.billcalculator.ui.activity

import android.content.Intent
import android.view.View

class JiShiQiClickListener(private val activity: JiShiQiActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (type != 0) {
            val intent = Intent(activity, JiShiQiWorkActivity::class.java)
            // Picker values are zero-padded to two digits, so 1, 5 and 9 give "01:05:09" under
            // TimeKey.
            intent.putExtra("TimeKey", String.format("%02d:%02d:%02d", activity.binding.hhPicker.value, activity.binding.mmPicker.value, activity.binding.ssPicker.value))
            activity.startActivity(intent)
        } else {
            activity.finish()
        }
    }
}
