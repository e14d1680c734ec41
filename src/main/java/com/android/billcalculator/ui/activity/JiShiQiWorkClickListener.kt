/*
 * Handles the running-timer screen's buttons by type: 0 closes the screen, 1 silences the alarm
 * and resets the countdown, and any other type toggles start and pause of the ticking
 * BackgroundTask.
 */
package com.android.billcalculator.ui.activity

import alarm.AlarmHolder
import android.view.View
import com.android.billcalculator.R

class JiShiQiWorkClickListener(private val activity: JiShiQiWorkActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (type != 0) {
            if (type != 1) {
                if (activity.running) {
                    activity.running = false
                    activity.binding.startIv.setImageResource(R.drawable.miao_start)
                    // Dropping the queued tick stops the chain at once instead of leaving one
                    // pending step on the handler.
                    activity.handler.removeCallbacks(activity.tickRunnable)
                } else if (activity.remainingSeconds > 0) {
                    activity.running = true
                    activity.binding.startIv.setImageResource(R.drawable.miao_stop)
                    activity.handler.postDelayed(activity.tickRunnable, 1000L)
                }
            } else {
                // Stops and forgets the ringtone and vibration that the countdown left in
                // AlarmHolder; both may be null if no alarm fired.
                val ringtone = AlarmHolder.ringtone
                if (ringtone != null && ringtone.isPlaying()) {
                    ringtone.stop()
                }
                AlarmHolder.ringtone = null
                val vibrator = AlarmHolder.vibrator
                if (vibrator != null) {
                    vibrator.cancel()
                }
                AlarmHolder.vibrator = null
                activity.running = false
                activity.handler.removeCallbacks(activity.tickRunnable)
                activity.remainingSeconds = activity.durationSeconds
                activity.binding.startIv.setImageResource(R.drawable.miao_start)
                activity.updateTimeText()
            }
        } else {
            activity.finish()
        }
    }
}
