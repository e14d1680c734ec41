/*
 * Builds permission requests on two libraries: XXPermissions builders that share a fresh
 * interceptor and description, and a deprecated PermissionUtils path that folds media permissions
 * into the storage group below Android 13. That path can show a rationale dialog and an
 * explanation dialog before passing the results to a four-argument callback. deniedAlert builds
 * the Chinese denial text for that rationale dialog. permissionArrays turns plain permission
 * strings into XXPermissions entries on an existing builder, so it is meant to be chained after
 * get.
 */
package com.weltetra.wslib

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import androidx.fragment.app.Fragment
import com.weltetra.wslib.permission.PermissionDescription
import com.weltetra.wslib.permission.PermissionInterceptor
import com.weltetra.wslib.ui.popup.Alert
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.StringUtils
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists

@SuppressLint("NewApi")
object PermissionTools {

    /**
     * Requests the three media permissions, user-selected visual media and external-storage write
     * from the top activity, using the same interceptor and description that get attaches.
     */
    private fun permission() {
        XXPermissions.with(ActivityUtils.getTopActivity()).apply {
            permission(PermissionLists.getReadMediaImagesPermission())
            permission(PermissionLists.getReadMediaVideoPermission())
            permission(PermissionLists.getReadMediaAudioPermission())
            permission(PermissionLists.getReadMediaVisualUserSelectedPermission())
            permission(PermissionLists.getWriteExternalStoragePermission())
            interceptor(PermissionInterceptor())
            description(PermissionDescription())
        }.request { grantedList, deniedList -> }
    }

    /**
     * Being an operator, this lets callers write PermissionTools[context]; every call makes new
     * interceptor and description objects, and the caller still has to add permissions and call
     * request.
     */
    operator fun get(context: Context): XXPermissions {
        return XXPermissions.with(context).apply {
            interceptor(PermissionInterceptor())
            description(PermissionDescription())
        }
    }

    /**
     * Same setup as the Context version but bound to a Fragment; it is not an operator, so it is
     * called as get(frag).
     */
    fun get(frag: Fragment): XXPermissions {
        return XXPermissions.with(frag).apply {
            interceptor(PermissionInterceptor())
            description(PermissionDescription())
        }
    }

    @Deprecated("")
    fun permission(
        alert: Boolean = false,
        explain: String? = null,
        callback: (Boolean, List<String>, List<String>, List<String>) -> Unit,
        vararg permissions: String
    ) {
        // Set exactly once by one of the two branches below, so all later setup works on one
        // builder.
        val utils: PermissionUtils

        // Android 13 以下将媒体权限合并为存储权限组
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
            (permissions.contains(Manifest.permission.READ_MEDIA_IMAGES) || permissions.contains(
                Manifest.permission.READ_MEDIA_VIDEO
            ) || permissions.contains(Manifest.permission.READ_MEDIA_AUDIO))
        ) {
            // Below Android 13 the media permissions are requested through the STORAGE group, so
            // the media permissions together become one STORAGE and every other permission keeps
            // its place.
            val ps = java.util.ArrayList<String>()
            // Example below Android 13: [CAMERA, READ_MEDIA_IMAGES, READ_MEDIA_VIDEO] becomes
            // [CAMERA, STORAGE], because STORAGE is added only when the list does not already hold
            // it.
            permissions.indices.forEach {
                if (permissions[it] == Manifest.permission.READ_MEDIA_IMAGES || permissions[it] == Manifest.permission.READ_MEDIA_VIDEO || permissions[it] == Manifest.permission.READ_MEDIA_AUDIO) {
                    if (!ps.contains(PermissionConstants.STORAGE)) ps.add(PermissionConstants.STORAGE)
                } else {
                    ps.add(permissions[it])
                }
            }
            // The rewritten list drives the request, but the dialogs below still build their text
            // from the original permissions.
            utils = PermissionUtils.permission(*ps.toTypedArray())
        } else {
            utils = PermissionUtils.permission(*permissions)
        }
        if (alert)
            // The rationale dialog is registered only when alert is true. Because deniedAlert gets
            // the original array, a media permission is shown as 媒体存储 even when STORAGE was
            // requested in its place.
            utils.rationale { _, shouldRequest ->
                ActivityUtils.getTopActivity().let { topAct ->
                    Alert.show(
                        topAct, "权限提示", deniedAlert(*permissions) + ",为了功能正常使用是否重新获取？",
                        {
                            // With back press and outside touch off, only a button can close the
                            // dialog, so shouldRequest is always answered.
                            it.dismissOnBackPressed(false)
                            it.dismissOnTouchOutside(false)
                        }
                    ) { i ->
                        if (i == 0) {
                            // Button 0 gives up without asking again; the request closes and
                            // reports its real results through the callback.
                            shouldRequest.again(false)
                        } else {
                            // Any button other than index 0 asks for the permissions again.
                            shouldRequest.again(true)
                        }
                    }
                }
            }
        // StringUtils.isEmpty also catches null, so the explanation dialog appears only for a
        // non-empty explain.
        if (!StringUtils.isEmpty(explain)) {
            utils.explain { _, _, shouldRequest ->
                Alert.show(
                    ActivityUtils.getTopActivity(), "权限提示", explain ?: "",
                    {
                        it.dismissOnBackPressed(false)
                        it.dismissOnTouchOutside(false)
                    }
                ) { i ->
                    if (i == 0) {
                        // Declining here reports false with three empty lists straight to the
                        // callback instead of waiting for real grant results.
                        shouldRequest.start(false)
                        callback(false, emptyList(), emptyList(), emptyList())
                    } else {
                        shouldRequest.start(true)
                    }
                }
            }
        }
        // The adapter passes isAllGranted, granted, deniedForever and denied through in the same
        // order. request() comes last so that the rationale and explain handlers are already
        // attached.
        utils.callback(PermissionUtils.SingleCallback { isAllGranted, granted, deniedForever, denied ->
            callback(isAllGranted, granted, deniedForever, denied)
        })
            .request()
    }

    /**
     * Example: (CAMERA, RECORD_AUDIO) gives "您已拒绝相机、麦克风权限"; an empty array gives "您已拒绝权限".
     */
    private fun deniedAlert(vararg permissions: String): String {
        var s = "您已拒绝"

        for (i in permissions.indices) {
            when (permissions[i]) {
                PermissionConstants.LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION -> {
                    s += "位置信息"
                }
                PermissionConstants.SENSORS, Manifest.permission.BODY_SENSORS -> {
                    s += "传感器"
                }
                PermissionConstants.STORAGE -> {
                    s += "存储"
                }

                PermissionConstants.CALENDAR -> {
                    s += "日历"
                }

                PermissionConstants.SMS -> {
                    s += "短信"
                }
                PermissionConstants.PHONE -> {
                    s += "本机电话信息"
                }
                PermissionConstants.CONTACTS -> {
                    s += "通讯录"
                }
                PermissionConstants.CAMERA, Manifest.permission.CAMERA -> {
                    s += "相机"
                }

                PermissionConstants.MICROPHONE, Manifest.permission.RECORD_AUDIO -> {
                    s += "麦克风"
                }

                // 媒体权限只提示一次
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO,->{
                    // The continue also skips the separator, so (READ_MEDIA_IMAGES,
                    // READ_MEDIA_VIDEO, CAMERA) gives "您已拒绝媒体存储、相机权限".
                    if (!s.contains("媒体存储")) s += "媒体存储"
                    else continue
                }
                else -> {}
            }
            // A separator follows each entry except the one at the last index.
            if (i < permissions.size - 1)
                s += "、"
        }

        return s + "权限"
    }

    // 存储权限映射为媒体权限，只添加一次
    fun XXPermissions.permissionArrays(arrays: Array<out String?>): XXPermissions {
        // Example: [READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE] adds images, video and
        // user-selected visual once; audio is never added for storage. Null entries and strings
        // not listed fall to else and add nothing.
        var filled = false
        arrays.forEach {
            when (it) {
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED -> permission(PermissionLists.getReadMediaVisualUserSelectedPermission())
                Manifest.permission.READ_MEDIA_IMAGES -> permission(PermissionLists.getReadMediaImagesPermission())
                Manifest.permission.READ_MEDIA_AUDIO -> permission(PermissionLists.getReadMediaAudioPermission())
                Manifest.permission.READ_MEDIA_VIDEO -> permission(PermissionLists.getReadMediaVideoPermission())
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE -> if (!filled) {
                    permission(PermissionLists.getReadMediaImagesPermission())
                    permission(PermissionLists.getReadMediaVideoPermission())
                    permission(PermissionLists.getReadMediaVisualUserSelectedPermission())
                    filled = true
                }

                Manifest.permission.CAMERA -> permission(PermissionLists.getCameraPermission())
                else -> {}
            }
        }
        // Returns the same builder, so request can be chained onto it.
        return this
    }
}
