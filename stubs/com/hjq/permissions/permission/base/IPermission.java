// Stand-in for XXPermissions' IPermission (com.github.getActivity:XXPermissions 26.5, not served on
// Maven Central): one permission the app can ask for.
package com.hjq.permissions.permission.base;

import android.content.Context;

import java.util.List;

public interface IPermission {
    /** The manifest name, e.g. android.permission.CAMERA. */
    String getPermissionName();

    /** The runtime permissions to ask the system for on this device (empty: nothing to ask). */
    List<String> getRequestPermissionNames();

    boolean isGrantedPermission(Context context);
}
