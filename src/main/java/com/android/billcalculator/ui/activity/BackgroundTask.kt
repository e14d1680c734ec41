/*
 * Runs one step of a handler-driven timer loop, chosen by type: type 0 ticks a countdown on
 * JiShiQiWorkActivity, and type 1 advances a splash progress bar on SplashActivity. Each step
 * either reposts the same instance on the activity's handler or ends the loop, so a chain
 * continues only while it keeps reposting. The countdown stores its ringtone and vibrator in
 * AlarmHolder, where JiShiQiWorkClickListener later stops them.
 */
package com.android.billcalculator.ui.activity

import alarm.AlarmHolder
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import com.android.billcalculator.R
import com.android.billcalculator.ui.MyApplication

class BackgroundTask(private val target: Any, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                // Countdown tick: on reaching zero, rings and vibrates, then resets the countdown
                val activity = target as JiShiQiWorkActivity
                // When running is false the tick does nothing and does not repost, so clearing the
                // flag ends the chain even if a tick is already queued.
                if (activity.running) {
                    activity.remainingSeconds = activity.remainingSeconds - 1
                    // Example: remainingSeconds 1 drops to 0 here, so the alarm branch runs, and
                    // that branch never reposts, so ticking stops.
                    if (activity.remainingSeconds <= 0) {
                        activity.remainingSeconds = 0
                        activity.updateTimeText()
                        activity.running = false
                        activity.binding.startIv.setImageResource(R.drawable.miao_start)
                        val context = MyApplication.getContext()
                        try {
                            // Any ringtone still playing from an earlier alarm is stopped before
                            // the default alarm sound replaces it.
                            val old = AlarmHolder.ringtone
                            if (old != null && old.isPlaying()) {
                                old.stop()
                            }
                            AlarmHolder.ringtone = null
                            
                            val uri = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM)
                            if (uri != null) {
                                val ringtone = RingtoneManager.getRingtone(context, uri)
                                AlarmHolder.ringtone = ringtone
                                if (ringtone != null) {
                                    ringtone.play()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        
                        val context2 = MyApplication.getContext()
                        try {
                            val vibrator = context2.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                            AlarmHolder.vibrator = vibrator
                            if (vibrator.hasVibrator()) {
                                // The waveform timings are 0 ms delay, 1000 ms on and 1000 ms off,
                                // and repeat index 0 loops the pattern until the vibrator is
                                // cancelled.
                                val pattern = longArrayOf(0, 1000, 1000)
                                val v2 = AlarmHolder.vibrator
                                if (v2 != null) {
                                    v2.vibrate(VibrationEffect.createWaveform(pattern, 0))
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        
                        // The countdown is refilled to its full duration but left stopped, ready
                        // for another start.
                        activity.remainingSeconds = activity.durationSeconds
                        activity.updateTimeText()
                    } else {
                        activity.updateTimeText()
                        activity.handler.postDelayed(this, 1000L)
                    }
                }
            }
            1 -> {
                val splash = target as SplashActivity
                // Each step adds one percent and reposts after progressStepMs, and the step that
                // finds 100 opens MainActivity instead. Starting from p, it takes 100 − p
                // increments plus one final post.
                if (splash.progressPercent < 100) {
                    val nextProgress = splash.progressPercent + 1
                    splash.progressPercent = nextProgress
                    Log.i("", "progress: $nextProgress")
                    splash.binding.progressBar.setProgress(splash.progressPercent)
                    splash.handler.postDelayed(this, splash.progressStepMs.toLong())
                } else {
                    splash.startActivity(Intent(splash, MainActivity::class.java))
                }
            }
        }
    }
}
