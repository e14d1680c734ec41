/*
 * Runs a one-minute countdown from start to finish. JiShiQiActivity turns the three picker values
 * into a "TimeKey" extra, and JiShiQiWorkActivity is started with that intent. It counts down on
 * the main looper, and at zero it plays the default alarm tone and vibrates. AlarmHolder keeps the
 * ringtone and the vibrator in static fields, and the close button stops both and sets them to
 * null.
 */
package com.android.billcalculator.tools

import alarm.AlarmHolder
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Looper
import android.os.Vibrator
import com.android.billcalculator.ui.activity.JiShiQiActivity
import com.android.billcalculator.ui.activity.JiShiQiWorkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TimerTest {

    @Test
    fun oneMinuteCountsDownAndRings() {
        val app = RuntimeEnvironment.getApplication()
        // The phone's alarm sound: a one-minute track the media player can open.
        val alarm = Uri.parse("content://media/internal/audio/media/7")
        RingtoneManager.setActualDefaultRingtoneUri(app, RingtoneManager.TYPE_ALARM, alarm)
        // MediaInfo gives the shadow player a duration of 60 000 ms and no preparation delay for
        // this source, so the tone can be opened and played.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, alarm), ShadowMediaPlayer.MediaInfo(60_000, 0))
        (app.getSystemService(Context.AUDIO_SERVICE) as AudioManager).setStreamVolume(AudioManager.STREAM_RING, 5, 0)
        val setter = Robolectric.buildActivity(JiShiQiActivity::class.java, Intent(app, JiShiQiActivity::class.java)).setup().get()
        setter.binding.hhPicker.setCurrent(0)
        setter.binding.mmPicker.setCurrent(1)
        setter.binding.ssPicker.setCurrent(0)
        setter.binding.okRl.performClick()
        val intent = shadowOf(setter).nextStartedActivity
        // Picker values of 0 h, 1 min and 0 s become hh:mm:ss in the extra.
        assertEquals("00:01:00", intent.getStringExtra("TimeKey"))

        val looper = shadowOf(Looper.getMainLooper())
        val work = Robolectric.buildActivity(JiShiQiWorkActivity::class.java, intent).setup().get()
        // The work screen shows only mm:ss.
        assertEquals("01:00", work.binding.TimeTv.text.toString())
        work.binding.startIv.performClick()
        // Time moves only while the looper is idled: 15.5 s runs 15 one-second ticks, leaving 60 -
        // 15 = 45.
        looper.idleFor(Duration.ofMillis(15_500))
        assertEquals("45", work.binding.TimeTv.text.toString())
        // Each tick is posted a second after the last one ran, so a minute takes a bit longer.
        looper.idleFor(Duration.ofSeconds(46))
        // At zero: rings, vibrates and shows the set time again, ready to restart.
        assertFalse(work.running)
        // The !! fails the test if no ringtone was stored when the count reached zero.
        assertTrue(AlarmHolder.ringtone!!.isPlaying)
        val vibrator = app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // The vibrator shadow reports whether a vibration is running at this moment.
        assertTrue(shadowOf(vibrator).isVibrating)
        assertEquals("01:00", work.binding.TimeTv.text.toString())

        // The close button silences the alarm.
        work.binding.closeIv.performClick()
        assertNull(AlarmHolder.ringtone)
        assertNull(AlarmHolder.vibrator)
        assertFalse(shadowOf(vibrator).isVibrating)
    }
}
