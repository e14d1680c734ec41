// Stand-in for XXPermissions' OnPermissionDescription (com.github.getActivity:XXPermissions 26.5,
// not served on Maven Central): tells the user why while the system dialog is up. It may ask
// first (askWhetherRequestPermission: run continueRequest, or breakRequest to give up); start and
// end bracket the system dialog.
package com.hjq.permissions;

import android.app.Activity;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

public interface OnPermissionDescription {
    default void askWhetherRequestPermission(Activity activity, List<IPermission> requestList,
                                             Runnable continueRequest, Runnable breakRequest) {
        continueRequest.run();
    }

    default void onRequestPermissionStart(Activity activity, List<IPermission> requestList) {
    }

    default void onRequestPermissionEnd(Activity activity, List<IPermission> requestList) {
    }
}
