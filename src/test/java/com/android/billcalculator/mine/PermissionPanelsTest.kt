/*
 * Drives the two permission panels through their buttons under Robolectric. The camera test clicks
 * openRl and reads the request Robolectric recorded. It then grants CAMERA on the application
 * shadow and calls onRequestPermissionsResult itself, because the recorded request gets no
 * callback of its own. The microphone test only presses closeIv.
 */
package com.android.billcalculator.mine

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.view.View
import app.util.PreferenceUtil
import com.android.billcalculator.ui.activity.PermissionRequest2Activity
import com.android.billcalculator.ui.activity.PermissionRequest3Activity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The camera and microphone panels: their buttons work through their click listeners. */
@RunWith(RobolectricTestRunner::class)
class PermissionPanelsTest {

    @Test
    fun grantedCameraClosesThePanelWithoutTheRefusedFlag() {
        val panel = Robolectric.buildActivity(PermissionRequest2Activity::class.java).setup().get()
        panel.binding.openRl.performClick()
        assertEquals(View.GONE, panel.binding.popRl.visibility)
        assertEquals(View.VISIBLE, panel.binding.TopHint.visibility)
        // lastRequestedPermission holds the code and the names of the last requestPermissions
        // call; passing them back keeps the delivered result matched to what the panel asked for.
        val asked = shadowOf(panel).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), asked.requestedPermissions)
        shadowOf(RuntimeEnvironment.getApplication() as Application).grantPermissions(Manifest.permission.CAMERA)
        panel.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(panel.isFinishing)
        // Even after the grant reaches the panel, the preference flag under "CamerKey" is expected
        // to read false.
        assertFalse(PreferenceUtil.getFlag("CamerKey"))
    }

    @Test
    fun microphonePanelClosesFromItsCloseButton() {
        val panel = Robolectric.buildActivity(PermissionRequest3Activity::class.java).setup().get()
        panel.binding.closeIv.performClick()
        assertTrue(panel.isFinishing)
        // A null here shows that closing the panel never asked for any permission.
        assertEquals(null, shadowOf(panel).lastRequestedPermission)
    }
}
