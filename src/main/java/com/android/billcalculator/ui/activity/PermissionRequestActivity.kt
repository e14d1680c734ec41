/*
 * Shows a top-anchored prompt for access to images or storage, choosing the permission set by
 * Android version. Taps on its two views go to PermissionRequestClickListener. When the request
 * 100 result comes back, a "storage_permission_denied" flag is saved if any permission in the set
 * is still denied and the system will no longer show its dialog. The activity then finishes.
 */
package com.android.billcalculator.ui.activity

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import app.util.PreferenceUtil
import com.android.billcalculator.databinding.ActivityPermissionRequestBinding

class PermissionRequestActivity : Activity() {
    lateinit var binding : ActivityPermissionRequestBinding
    /**
     * Assigned in onCreate before the click listeners are attached, so it is set before any tap
     * can happen.
     */
    lateinit var permissions : Array<String>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPermissionRequestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        overridePendingTransition(0, 0) // 这句取消所设置的窗口显示动画，减少动画过渡
        val window = this.window
        val width = WindowManager.LayoutParams.MATCH_PARENT
        val height = WindowManager.LayoutParams.WRAP_CONTENT  //wrap_content表示适应子View大小
        window.setLayout(width, height) // 设置宽度,高度在布局文件中配置
        val windowManagerParams: WindowManager.LayoutParams = window.attributes
        windowManagerParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        window.attributes = windowManagerParams
        // On API 33 (TIRAMISU) and above, one permission, READ_MEDIA_IMAGES, is requested; below
        // that, both the write and the read storage permissions are requested.
        permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        // Request code 100 (used by the listener) must match the check in onRequestPermissionsResult.
        binding.openRl.setOnClickListener(PermissionRequestClickListener(this, 0))
        binding.closeIv.setOnClickListener(PermissionRequestClickListener(this, 1))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if(requestCode == 100){
            for (intArray in grantResults) {
                if (intArray != PackageManager.PERMISSION_GRANTED) {
                    // With the two pre-33 permissions, the first one that is still denied and has
                    // no rationale sets the flag and ends the scan. Granted permissions, and
                    // denied ones that can still be asked for, are passed over.
                    for (permission in permissions) {
                        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {//未hasPermission
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                                //该权限被拒绝，不再询问弹出
                                PreferenceUtil.setFlag("storage_permission_denied")
                                break
                            }
                        }
                    }
                    break
                }
            }
            // Reached for both granted and denied outcomes, but only for request code 100.
            finish()
        }
    }
}
