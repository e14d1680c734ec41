/*
 * Shows a borderless prompt at the top of the screen about camera access. Taps on two views go to
 * PermissionRequest2ClickListener, and the system's answer comes back through
 * onRequestPermissionsResult. If the camera stays denied and the system will no longer show its
 * dialog, a flag is stored under "CamerKey". The activity then closes whether or not access was
 * granted.
 */
package com.android.billcalculator.ui.activity

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import app.util.PreferenceUtil
import com.android.billcalculator.databinding.ActivityPermissionRequest2Binding

class PermissionRequest2Activity : Activity() {
    lateinit var binding : ActivityPermissionRequest2Binding
    /**
     * Camera is the only permission this screen handles; the result handler loops over the
     * callback's own permissions parameter, which shadows this field.
     */
    val permissions = arrayOf(Manifest.permission.CAMERA)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPermissionRequest2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        overridePendingTransition(0, 0) // 这句取消所设置的窗口显示动画，减少动画过渡
        val window = this.window
        val width = WindowManager.LayoutParams.MATCH_PARENT
        val height = WindowManager.LayoutParams.WRAP_CONTENT  //wrap_content表示适应子View大小
        window.setLayout(width, height) // 设置宽度,高度在布局文件中配置
        val windowManagerParams: WindowManager.LayoutParams = window.attributes
        // Full width, content height and top gravity make the window a strip along the top edge
        // instead of a full screen.
        windowManagerParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        window.attributes = windowManagerParams
        // Request code 100 (used by the listener) must match the check in onRequestPermissionsResult.
        binding.openRl.setOnClickListener(PermissionRequest2ClickListener(this, 0))
        binding.closeIv.setOnClickListener(PermissionRequest2ClickListener(this, 1))
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Callbacks with any other request code are ignored and do not close the activity.
        if(requestCode == 100){
            // Only the first non-granted result is acted on: the inner scan writes the flag at
            // most once, and the outer break stops further results. An empty grantResults, as
            // happens when the request is interrupted, goes straight to finish.
            for (intArray in grantResults) {
                if (intArray != PackageManager.PERMISSION_GRANTED) {
                    for (permission in permissions) {
                        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {//未hasPermission
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                                //该权限被拒绝，不再询问弹出
                                PreferenceUtil.setFlag("CamerKey")
                                break
                            }
                        }
                    }
                    break
                }
            }
            finish()
        }
    }
}
