/*
 * Counts down a duration passed in the intent as a "TimeKey" string and shows what is left.
 * onCreate parses the string into seconds and wires back, close and start taps to
 * JiShiQiWorkClickListener. Ticks are a BackgroundTask posted on a main-thread Handler, and
 * onDestroy removes any pending tick so none runs after the screen is gone. getVibrator picks the
 * vibrator API that matches the OS version.
 */
package com.android.billcalculator.ui.activity

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.os.VibratorManager
import com.android.billcalculator.databinding.ActivityJishiqiworkBinding

class JiShiQiWorkActivity : BaseActivity() {

    lateinit var binding: ActivityJishiqiworkBinding

    var durationSeconds = 0
    var remainingSeconds = 0
    var running = false
    /**
     * Bound to the main looper so ticks run on the UI thread and can update TimeTv.
     */
    val handler = Handler(Looper.getMainLooper())
    val tickRunnable = BackgroundTask(this, 0)

    /**
     * From API 31 (S) the vibrator comes from VibratorManager, older versions use
     * VIBRATOR_SERVICE; returns null when the service is missing or of another type.
     */
    private fun getVibrator(): Vibrator? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vm = getSystemService(VIBRATOR_MANAGER_SERVICE) as? VibratorManager ?: return null
            vm.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            getSystemService(VIBRATOR_SERVICE) as? Vibrator
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJishiqiworkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarHeight(binding.viewTop)

        binding.backRl.setOnClickListener(JiShiQiWorkClickListener(this, 0))
        binding.closeIv.setOnClickListener(JiShiQiWorkClickListener(this, 1))

        // 解析传入时间
        val timeKey = intent.getStringExtra("TimeKey") ?: "00:00:00"
        val parts = timeKey.split(":")
        // A missing or non-numeric part counts as 0, so "1:xx" gives h=1, m=0, s=0.
        val h = parts.getOrNull(0)?.toIntOrNull() ?: 0
        val m = parts.getOrNull(1)?.toIntOrNull() ?: 0
        val s = parts.getOrNull(2)?.toIntOrNull() ?: 0
        // Example: "01:02:03" gives 3600 + 120 + 3 = 3723 seconds.
        durationSeconds = h * 3600 + m * 60 + s
        // remainingSeconds is the one counter that ticks and is shown; durationSeconds keeps the
        // parsed starting duration that a reset goes back to.
        remainingSeconds = durationSeconds

        binding.startIv.setOnClickListener(JiShiQiWorkClickListener(this, 2))

        updateTimeText()
    }


    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(tickRunnable)
    }

    fun updateTimeText() {
        // Example: 3723 shows 01:02:03, 125 shows 02:05 and 9 shows 09, so leading zero units are
        // left out.
        val h = remainingSeconds / 3600
        val m = (remainingSeconds % 3600) / 60
        val s = remainingSeconds % 60
        binding.TimeTv.text = if (h > 0) String.format("%02d:%02d:%02d", h, m, s)
        else if (m > 0) String.format("%02d:%02d", m, s)
        else String.format("%02d", s)

    }
}
