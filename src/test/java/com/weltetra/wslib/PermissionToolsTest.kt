/*
 * Checks that PermissionTools reports a camera request as granted and denied lists. While the
 * system dialog is up, a popup explains the permission. The popup closes once the answer arrives,
 * and a permission already granted is reported at once, without a dialog.
 */
package com.weltetra.wslib

import androidx.activity.ComponentActivity
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.weltetra.wslib.net.NetTestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = NetTestApp::class)
class PermissionToolsTest {
    private val activity by lazy { Robolectric.buildActivity(ComponentActivity::class.java).setup().get() }

    /**
     * Asks for the camera, answers the dialog with allow, and returns the granted and denied lists
     * the callback received.
     */
    private fun askCamera(allow: Boolean): Pair<List<IPermission>, List<IPermission>> {
        var result: Pair<List<IPermission>, List<IPermission>>? = null
        PermissionTools[activity].permission(PermissionLists.getCameraPermission())
            .request { granted, denied -> result = granted to denied }
        // While the system asks, the description says what the camera is for.
        val bar = shadowOf(activity.application).latestPopupWindow
        assertTrue(bar.isShowing)
        // The callback has not run yet; it needs the user's answer.
        assertNull(result)
        answerPermissions(activity, allow)
        // Answering the dialog dismisses the description.
        assertFalse(bar.isShowing)
        return result!!
    }

    @Test
    fun grantedCameraComesBackGranted() {
        val (granted, denied) = askCamera(true)
        assertEquals(listOf("android.permission.CAMERA"), granted.map { it.permissionName })
        assertTrue(denied.isEmpty())
        // Once granted, the next request answers at once without asking.
        var again: List<IPermission>? = null
        // No answerPermissions call follows, so a non-empty result proves the callback ran
        // straight away.
        PermissionTools[activity].permission(PermissionLists.getCameraPermission()).request { g, _ -> again = g }
        assertEquals(1, again?.size)
    }

    @Test
    fun refusedCameraComesBackDenied() {
        val (granted, denied) = askCamera(false)
        assertTrue(granted.isEmpty())
        assertEquals(listOf("android.permission.CAMERA"), denied.map { it.permissionName })
    }
}
