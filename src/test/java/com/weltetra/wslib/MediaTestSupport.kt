/*
 * Provides answerPermissions, which plays the user's answer to the last runtime permission request
 * an activity raised, so tests can drive both the allowed and the refused paths.
 */
package com.weltetra.wslib

import android.app.Activity
import android.content.pm.PackageManager
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** The user answers the system permission dialog [activity] raised: all allowed or all refused. */
fun answerPermissions(activity: Activity, allow: Boolean) {
    // Fails at once when the activity has asked for nothing, instead of answering a request that
    // was never made.
    val request = shadowOf(activity).lastRequestedPermission ?: error("no permission was asked for")
    // Only an allowed answer changes the app's granted set; a refusal leaves the permissions
    // missing for later checks too.
    if (allow) shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
    // As the system's own dispatch does, the activity may ask again afterwards.
    ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false)
    val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
    // Every permission in the request gets the same result; a partly allowed answer cannot be
    // given here.
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        IntArray(request.requestedPermissions.size) { result })
}
