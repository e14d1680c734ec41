package com.weltetra.wslib

import android.app.Activity
import android.os.Environment
import android.os.Looper
import android.view.View
import com.weltetra.wslib.net.NetTestApp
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
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = NetTestApp::class)
class RecordAudioTest {
    @Test
    fun aTakeStartsAndEndsWithItsFile() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val act = Robolectric.buildActivity(RecordAudioAct::class.java).setup().get()
        act.viewBind.start.performClick()
        answerPermissions(act, true)
        assertEquals(View.VISIBLE, act.viewBind.point.visibility)
        // The clock counts while recording (the waves' frames move Robolectric's clock along too).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(act.viewBind.time.text.matches(Regex("00:0[2-9]")))
        act.viewBind.start.performClick()
        assertTrue(act.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(act).resultCode)
        val path = shadowOf(act).resultIntent.getStringExtra("output")!!
        assertTrue(path.endsWith(".m4a") && File(path).exists())
    }

    @Test
    fun noMicrophoneNoTake() {
        val act = Robolectric.buildActivity(RecordAudioAct::class.java).setup().get()
        act.viewBind.start.performClick()
        answerPermissions(act, false)
        assertEquals("00:00", act.viewBind.time.text.toString())
        assertTrue(!act.isFinishing)
    }
}
