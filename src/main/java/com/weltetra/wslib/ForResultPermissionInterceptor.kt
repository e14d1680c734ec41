/*
 * Answers the picture selector's permission checks for the gallery flow. Requests go through
 * PermissionTools on the fragment, or on the host activity when no fragment is passed, and the
 * callback gets true only if nothing was denied. hasPermissions returns true for a null array;
 * otherwise it checks with PermissionUtil using the fragment's context or the top activity.
 */
package com.weltetra.wslib

import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.luck.picture.lib.permissions.PermissionUtil

internal class ForResultPermissionInterceptor(private val selector: PicSelector) :
    OnPermissionsInterceptListener {
    override fun requestPermission(
        fragment: Fragment?,
        permissionArray: Array<String>?,
        call: OnRequestPermissionListener?
    ) {
        val array = permissionArray?.copyOf() ?: arrayOf()
        val tools = if (fragment != null) {
            PermissionTools.get(fragment)
        } else {
            PermissionTools.get(selector.act!!)
        }
        with(PermissionTools) { tools.permissionArrays(array) }.request { _, denied ->
            call?.onCall(permissionArray, denied.isEmpty())
        }
    }

    override fun hasPermissions(fragment: Fragment?, permissionArray: Array<String>?): Boolean {
        permissionArray ?: return true
        val context = fragment?.context ?: ActivityUtils.getTopActivity()
        return PermissionUtil.hasPermissions(context, *permissionArray)
    }


}
