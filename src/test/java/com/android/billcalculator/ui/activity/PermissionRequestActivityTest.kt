/*
 * Drives the storage permission panel twice within one test. A first instance asks for
 * READ_MEDIA_IMAGES and gets a denial. A second instance, built afterwards, is expected to point
 * to the app's settings page instead of asking again. The two instances share nothing but the
 * storage_permission_denied flag in PreferenceUtil, so the first half must run before the second.
 */
package com.android.billcalculator.ui.activity

import android.Manifest
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import app.util.PreferenceUtil
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The storage panel that the add-record screen opens when it may not read images. */
@RunWith(RobolectricTestRunner::class)
class PermissionRequestActivityTest {

    private fun panel() = Robolectric.buildActivity(PermissionRequestActivity::class.java).setup().get()

    @Test
    fun refusalWithoutRationaleLeadsToTheSettingsPanelNextTime() {
        val first = panel()
        first.binding.openRl.performClick()
        assertEquals(View.GONE, first.binding.popRl.visibility)
        assertEquals(View.VISIBLE, first.binding.TopHint.visibility)
        val asked = shadowOf(first).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.READ_MEDIA_IMAGES), asked.requestedPermissions)
        // The denial is fed back with the request code and permissions the shadow recorded; this
        // reply is what lets the panel finish and store the refusal flag asserted next.
        first.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(first.isFinishing)
        assertTrue(PreferenceUtil.getFlag("storage_permission_denied"))

        val second = panel()
        // With the flag already stored, the same openRl tap is now expected to reveal noQRl, whose
        // okRl opens the app details settings.
        second.binding.openRl.performClick()
        assertEquals(View.VISIBLE, second.binding.noQRl.visibility)
        second.binding.okRl.performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(second).nextStartedActivity.action)
        assertTrue(second.isFinishing)
    }
}
