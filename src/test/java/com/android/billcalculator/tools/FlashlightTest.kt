/*
 * Exercises the flashlight screen against a shadow CameraManager that holds one camera, id "0",
 * with a flash unit. Each test sets the CAMERA permission on the application shadow before start()
 * builds the activity. When permission is granted, switchImg toggles the torch mode of camera "0";
 * when it is denied, the same press opens the permission panel instead. Tearing the activity down
 * through pause, stop and destroy turns a lit torch off.
 */
package com.android.billcalculator.tools

import android.Manifest
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import com.android.billcalculator.ui.activity.PermissionRequest2Activity
import com.android.billcalculator.ui.activity.ShouDianTongActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowCameraCharacteristics

@RunWith(RobolectricTestRunner::class)
class FlashlightTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is a getter and not a stored value, so each use fetches the shadow from the system
     * service again.
     */
    private val cameras get() = shadowOf(app.getSystemService(Context.CAMERA_SERVICE) as CameraManager)

    @Before
    fun torchCamera() {
        // A back camera with a flash unit, as a phone has.
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        // getTorchMode below reads the torch state of this registered id.
        cameras.addCamera("0", characteristics)
    }

    private fun start(): ActivityController<ShouDianTongActivity> =
        Robolectric.buildActivity(ShouDianTongActivity::class.java, Intent(app, ShouDianTongActivity::class.java)).setup()

    @Test
    fun switchTurnsTheTorchOnAndOff() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = start().get()
        activity.binding.switchImg.performClick()
        assertTrue(cameras.getTorchMode("0"))
        activity.binding.switchImg.performClick()
        assertFalse(cameras.getTorchMode("0"))
    }

    @Test
    fun leavingTheScreenTurnsTheTorchOff() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val controller = start()
        controller.get().binding.switchImg.performClick()
        assertTrue(cameras.getTorchMode("0"))
        // The check comes only after destroy, so any of the three steps may be the one that turns
        // the torch off.
        controller.pause().stop().destroy()
        assertFalse(cameras.getTorchMode("0"))
    }

    @Test
    fun withoutCameraPermissionThePanelOpens() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        val activity = start().get()
        activity.binding.switchImg.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PermissionRequest2Activity::class.java.name, next.component!!.className)
        // switchOn stays false because the torch was never turned on.
        assertFalse(activity.switchOn)
    }
}
