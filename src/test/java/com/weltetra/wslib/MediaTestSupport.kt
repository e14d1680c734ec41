package com.weltetra.wslib

import android.app.Activity
import android.content.pm.PackageManager
import org.robolectric.Shadows.shadowOf

/** The user answers the system permission dialog [activity] raised: all allowed or all refused. */
fun answerPermissions(activity: Activity, allow: Boolean) {
    val request = shadowOf(activity).lastRequestedPermission ?: error("no permission was asked for")
    if (allow) shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
    val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        IntArray(request.requestedPermissions.size) { result })
}
