/*
 * Checks the compass heading against a fake accelerometer and magnetometer on the shadow
 * SensorManager. Both sensors are added before the activity is built, so they exist when it looks
 * them up. Each sendSensorEventToListeners call feeds one reading, and the test then reads
 * currentAzimuth, the north label's rotation and the first of the dial's labels.
 */
package com.android.billcalculator.tools

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import com.android.billcalculator.ui.activity.ZhiNanZhenActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class CompassTest {

    @Test
    fun headingFromAccelerometerAndMagnetometer() {
        val app = RuntimeEnvironment.getApplication()
        val sm = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        val magnet = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
        shadowOf(sm).addSensor(accel)
        shadowOf(sm).addSensor(magnet)
        val activity = Robolectric.buildActivity(ZhiNanZhenActivity::class.java, Intent(app, ZhiNanZhenActivity::class.java))
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The twelve degree labels are laid out around the dial once it has a size.
        assertEquals(12, activity.labelViews.size)

        // Lying flat, north to the phone's left: the phone points east (90°), so the dial turns
        // by -90° and the labels back by +90°.
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accel, floatArrayOf(0f, 0f, 9.81f)).build())
        // The horizontal part of this field, (-20, 0), points along -x, towards the phone's left
        // edge.
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnet, floatArrayOf(-20f, 0f, -40f)).build())
        assertEquals(-90f, activity.currentAzimuth, 0.01f)
        assertEquals(90f, activity.binding.tvNorth.rotation, 0.01f)
        assertEquals(90f, activity.labelViews[0].rotation, 0.01f)

        // Turning on to 350° goes the short way round (-90° → +10°), not back through 0.
        val rad = Math.toRadians(350.0)
        // For a heading h the horizontal field is (-20 sin h, 20 cos h): at h = 90° this gives
        // (-20, 0) as above, and at 350° about (3.47, 19.70).
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnet,
            floatArrayOf((-20 * Math.sin(rad)).toFloat(), (20 * Math.cos(rad)).toFloat(), -40f)).build())
        // A heading of 350° means a dial angle of -350°, which is the same as +10°; going from
        // -90° to +10° is 100°, against 260° the other way round.
        assertEquals(10f, activity.currentAzimuth, 0.01f)
    }
}
