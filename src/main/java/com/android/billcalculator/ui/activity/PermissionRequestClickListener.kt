/*
 * Click handler for the permission request screen, whose behaviour is fixed by the action code
 * given at construction. Code 0 hides the pop-up and shows the top hint. It then either requests
 * permissions or, when the stored denial flag is set, shows a dialog whose OK and cancel buttons
 * get new listeners with codes 2 and 3. Code 2 opens this app's system details settings, and code
 * 1 or any other code just finishes the activity.
 */
package com.android.billcalculator.ui.activity

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import app.util.PreferenceUtil

/**
 * 权限请求页的点击监听，按 action 区分行为。
 */
class PermissionRequestClickListener(
    private val activity: PermissionRequestActivity,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            /** 隐藏弹窗并显示顶部提示；曾拒绝过则提示去设置，否则请求权限。  */
            0 -> {
                activity.binding.popRl.visibility = View.GONE
                activity.binding.TopHint.visibility = View.VISIBLE
                val denied = PreferenceUtil.getFlag("storage_permission_denied")
                if (denied) {
                    activity.binding.noQRl.visibility = View.VISIBLE
                    activity.binding.okRl.setOnClickListener(
                        PermissionRequestClickListener(activity, 2)
                    )
                    activity.binding.cancelRl.setOnClickListener(
                        PermissionRequestClickListener(activity, 3)
                    )
                } else {
                    // The outcome arrives asynchronously through the activity's
                    // onRequestPermissionsResult under request code 100.
                    activity.requestPermissions(activity.permissions, 100)
                }
            }
            /** 结束界面。  */
            1 -> activity.finish()
            /** 跳转到应用详情设置页并结束界面。  */
            2 -> {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // A package-scheme URI naming this app makes the settings screen open on this
                // app's own details page.
                val uri = Uri.fromParts("package", activity.packageName, null)
                intent.data = uri
                activity.startActivity(intent)
                activity.finish()
            }
            /** 结束界面。  */
            else -> activity.finish()
        }
    }
}
