/*
 * Handles clicks on PermissionRequest3Activity, in the same way as the PermissionRequest2 listener
 * but tied to the LuYinKey preference flag. The type picks the action. Type 0 either asks the
 * system for activity.permissions or reveals noQRl, types 1 and 3 finish the activity, and type 2
 * opens this app's details in system settings.
 */
package com.android.billcalculator.ui.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import app.util.PreferenceUtil

class PermissionRequest3ClickListener(private val activity: PermissionRequest3Activity, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                activity.binding.popRl.visibility = View.GONE
                activity.binding.TopHint.visibility = View.VISIBLE
                // A set flag replaces the system request with the in-app panel, whose ok and
                // cancel buttons get new listeners of types 2 and 3.
                if (PreferenceUtil.getFlag("LuYinKey")) {
                    activity.binding.noQRl.visibility = View.VISIBLE
                    activity.binding.okRl.setOnClickListener(PermissionRequest3ClickListener(activity, 2))
                    activity.binding.cancelRl.setOnClickListener(PermissionRequest3ClickListener(activity, 3))
                } else
                    activity.requestPermissions(activity.permissions, 100)
            }
            1 -> activity.finish()
            2 -> {
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                val uri = Uri.fromParts("package", activity.packageName, null)
                intent.data = uri
                // The activity finishes right after settings starts, so returning does not bring
                // this screen back.
                activity.startActivity(intent)
                activity.finish()
            }
            else -> activity.finish()
        }
    }
}
