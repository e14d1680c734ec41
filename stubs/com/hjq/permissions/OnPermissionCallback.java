// Stand-in for XXPermissions' OnPermissionCallback (com.github.getActivity:XXPermissions 26.5, not
// served on Maven Central): the outcome of a request, every requested permission in one list.
package com.hjq.permissions;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

public interface OnPermissionCallback {
    void onResult(List<IPermission> grantedList, List<IPermission> deniedList);
}
