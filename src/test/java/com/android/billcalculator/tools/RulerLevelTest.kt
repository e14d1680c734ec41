/*
 * Tests the ruler and the spirit level by drawing their views into RecordingCanvas, which keeps
 * text and circle calls. The ruler test pins the screen to xhdpi, where xdpi is 320, and checks
 * where the "3" labels of both scales fall. The level test feeds one accelerometer reading,
 * compares the bubble with the outer circle, then pauses to see the listener removed.
 */
package com.android.billcalculator.tools

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import com.android.billcalculator.ui.activity.ChiZhiActivity
import com.android.billcalculator.ui.activity.ShuiPingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class RulerLevelTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Keeps what a view draws: text labels with their position, circles as (x, y, r). */
    private class RecordingCanvas : Canvas() {
        // Each entry is (text, x, y), so second is x and third is y.
        val texts = ArrayList<Triple<String, Float, Float>>()
        val circles = ArrayList<FloatArray>()
        override fun drawText(text: String, x: Float, y: Float, paint: Paint) { texts.add(Triple(text, x, y)) }
        override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) { circles.add(floatArrayOf(cx, cy, radius)) }
        // Lines are dropped, so only labels and circles are recorded.
        override fun drawLine(startX: Float, startY: Float, stopX: Float, stopY: Float, paint: Paint) {}
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun rulerScalesFollowTheXdpi() {
        val activity = Robolectric.buildActivity(ChiZhiActivity::class.java, Intent(app, ChiZhiActivity::class.java)).setup().get()
        val xdpi = activity.resources.displayMetrics.xdpi
        assertEquals(320f, xdpi, 0.01f)
        val canvas = RecordingCanvas()
        activity.binding.dualRulerView.draw(canvas)
        // Labels sit 10 px below their mark; marks start at y = 100. The cm scale is on the left
        // (x = 130), the inch scale on the right.
        val cm = canvas.texts.filter { it.second == 130f }
        // Every label not at x = 130 counts as part of the inch scale.
        val inch = canvas.texts.filter { it.second != 130f }
        assertEquals(10, cm.size)
        // 3 cm is 3 / 2.54 inch, so the mark lies 3 × 320 / 2.54 ≈ 377.95 px below y = 100, and
        // its label is at about 487.95.
        assertEquals(110 + 3 * xdpi / 2.54f, cm.first { it.first == "3" }.third, 0.01f)
        // Three inches at 320 px an inch put the mark at 100 + 960, with its label at 1070.
        assertEquals(110 + 3 * xdpi, inch.first { it.first == "3" }.third, 0.01f)
    }

    @Test
    fun bubbleMovesAgainstTheTilt() {
        val sm = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        // The sensor is added before the activity is built, so it exists when the level looks it
        // up.
        shadowOf(sm).addSensor(accel)
        val controller = Robolectric.buildActivity(ShuiPingActivity::class.java, Intent(app, ShuiPingActivity::class.java)).setup()
        val level = controller.get().binding.levelView
        shadowOf(Looper.getMainLooper()).idle()
        // What this first draw records is thrown away; only the canvas drawn after the sensor
        // event is checked.
        level.draw(RecordingCanvas())
        // Tilted to the right by half of g: the bubble goes half the outer radius to the left;
        // the fourth circle drawn is the bubble.
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accel, floatArrayOf(4.9f, 0f, 8.5f)).build())
        // The reading (4.9, 0, 8.5) has a length of about 9.81 with x at half of it, so the bubble
        // should shift half the outer radius along x and not at all along y.
        val canvas = RecordingCanvas()
        level.draw(canvas)
        val outer = canvas.circles[0]
        val bubble = canvas.circles[3]
        // Each circle is (cx, cy, r), so the bubble's centre should be the outer cx minus r/2.
        assertEquals(outer[0] - outer[2] / 2, bubble[0], 0.01f)
        assertEquals(outer[1], bubble[1], 0.01f)
        // Paused, the level no longer listens.
        controller.pause()
        // The level view itself is the registered listener, so hasListener(level) tells whether it
        // is still subscribed.
        assertEquals(false, shadowOf(sm).hasListener(level))
    }
}
