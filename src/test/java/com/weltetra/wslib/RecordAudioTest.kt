/*
 * Checks recording. RecordAudioAct asks for the microphone, shows the running time while it
 * records, and on the second press returns the saved .m4a path as its result. A refused microphone
 * leaves it idle and open. PcmRecordUtils can pause and resume a capture and, when stopped, saves
 * a WAV file with audio after its header.
 */
package com.weltetra.wslib

import android.app.Activity
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import com.weltetra.wslib.net.NetTestApp
import com.weltetra.wslib.net.waitFor
import com.weltetra.wslib.player.PcmRecordUtils
import com.weltetra.wslib.ui.RecordAudioAct
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowEnvironment
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
@Config(application = NetTestApp::class)
class RecordAudioTest {
    @Test
    fun aTakeStartsAndEndsWithItsFile() {
        // Mounted external storage is set up here; the act's recording in this test depends on it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val act = Robolectric.buildActivity(RecordAudioAct::class.java).setup().get()
        // The first press asks for the microphone; recording starts only after the answer below.
        act.viewBind.start.performClick()
        answerPermissions(act, true)
        assertEquals(View.VISIBLE, act.viewBind.point.visibility)
        // The clock counts while recording (the waves' frames move Robolectric's clock along too).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The time is at least 00:02. The regex accepts up to 00:09 because the animation frames
        // move the clock further than the two seconds idled.
        assertTrue(act.viewBind.time.text.matches(Regex("00:0[2-9]")))
        // A second press stops the take and closes the act with RESULT_OK.
        act.viewBind.start.performClick()
        assertTrue(act.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(act).resultCode)
        // The result intent carries the saved file under "output".
        val path = shadowOf(act).resultIntent.getStringExtra("output")!!
        assertTrue(path.endsWith(".m4a") && File(path).exists())
    }

    @Test
    fun noMicrophoneNoTake() {
        val act = Robolectric.buildActivity(RecordAudioAct::class.java).setup().get()
        act.viewBind.start.performClick()
        answerPermissions(act, false)
        // With the microphone refused the clock never starts and the act stays open.
        assertEquals("00:00", act.viewBind.time.text.toString())
        assertTrue(!act.isFinishing)
    }

    @Test
    fun pcmTakeGoesOnAfterAResume() {
        // The microphone fills each read after a short wait.
        ShadowAudioRecord.setSourceProvider {
            object : ShadowAudioRecord.AudioRecordSource {
                override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                    // A short wait on each read keeps the capture thread from spinning and fills
                    // every buffer in full.
                    Thread.sleep(2)
                    return sizeInBytes
                }
            }
        }
        val act = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Counted atomically because the callback runs on the capture thread while the test thread
        // reads the count.
        val buffers = AtomicInteger()
        var saved: String? = null
        PcmRecordUtils.start(act, File(act.cacheDir, "take.wav").path, PcmRecordUtils.Config()) { state, data ->
            if (state == PcmRecordUtils.State.STATUS_BUFFER) buffers.incrementAndGet()
            // STATUS_FREE carries the saved file's path as a String.
            if (state == PcmRecordUtils.State.STATUS_FREE) saved = data as String
        }
        answerPermissions(act, true)
        waitFor("the first buffers") { buffers.get() > 2 }
        PcmRecordUtils.pause()
        // The capture thread sees the pause and ends.
        Thread.sleep(100)
        // The count after the pause; more than two buffers beyond it prove that capture resumed.
        val paused = buffers.get()
        PcmRecordUtils.resume()
        waitFor("buffers after the resume") { buffers.get() > paused + 2 }
        PcmRecordUtils.stop()
        // A canonical WAV header is 44 bytes, so a longer file holds captured samples.
        assertTrue(File(saved!!).length() > 44)
    }
}
