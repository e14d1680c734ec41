package com.weltetra.wslib.permission

import android.Manifest
import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import com.hjq.permissions.OnPermissionDescription
import com.hjq.permissions.permission.base.IPermission
import com.weltetra.wslib.databinding.PermissionDescriptionPopupBinding

/**
 * While the system asks for permissions, a bar at the top of the screen
 * (permission_description_popup) says what each of them is used for; it goes when the system
 * dialog is answered.
 */
class PermissionDescription : OnPermissionDescription {
    private var popup: PopupWindow? = null

    override fun onRequestPermissionStart(activity: Activity, requestList: List<IPermission>) {
        val message = requestList.mapNotNull { reason(it.permissionName) }.distinct().joinToString("\n")
        if (message.isEmpty() || activity.isFinishing) return
        val binding = PermissionDescriptionPopupBinding.inflate(activity.layoutInflater)
        binding.tvPermissionDescriptionMessage.text = message
        popup = PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            showAtLocation(activity.window.decorView, Gravity.TOP, 0, 0)
        }
    }

    override fun onRequestPermissionEnd(activity: Activity, requestList: List<IPermission>) {
        popup?.dismiss()
        popup = null
    }

    private fun reason(permission: String): String? = when (permission) {
        Manifest.permission.CAMERA -> "相机权限使用说明：用于拍摄照片、录制视频"
        Manifest.permission.RECORD_AUDIO -> "麦克风权限使用说明：用于录制音频"
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION ->
            "位置权限使用说明：用于获取您所在的位置和地址"
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE ->
            "存储权限使用说明：用于选择和保存图片、视频、音频文件"
        else -> null
    }
}
