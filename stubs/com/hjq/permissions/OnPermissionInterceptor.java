// Stand-in for XXPermissions' OnPermissionInterceptor (com.github.getActivity:XXPermissions 26.5,
// not served on Maven Central): runs before the system is asked, only when something is still
// missing. It may explain first and then run startRequest, or end the request by calling
// callback.onResult itself. The default asks at once.
package com.hjq.permissions;

import android.app.Activity;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

public interface OnPermissionInterceptor {
    default void launchPermissionRequest(Activity activity, List<IPermission> requestList,
                                         Runnable startRequest, OnPermissionCallback callback) {
        startRequest.run();
    }
}
