/*
 * Bridges the permission library's OnPermissionCallback to the picture selector's
 * OnRequestPermissionListener: onResult passes the granted and denied lists, together with the
 * requested permission array, to the notifyPermissionResult helper of the crop, forResult or vod
 * flow picked by mode.
 */
package com.weltetra.wslib;

import com.hjq.permissions.OnPermissionCallback;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;

import java.util.List;

public final class PermissionResultCallback implements OnPermissionCallback {
    public final OnRequestPermissionListener listener;
    // Selects which selector flow receives the permission result.
    public final int mode;
    public final String[] permissions;
    /**
     * permissions is kept so the helper can report the full requested set alongside the granted
     * and denied lists the library returns.
     */
    public PermissionResultCallback(OnRequestPermissionListener listener, String[] permissions, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.permissions = permissions;
    }
    @Override
    public final void onResult(List grantedList, List deniedList) {
        int mode = this.mode;
        OnRequestPermissionListener listener = this.listener;
        String[] permissions = this.permissions;
        // 0 selects crop, 1 selects forResult, and every other value selects vod; all three
        // receive identical arguments.
        switch (mode) {
            case 0:
                PicSelector$crop$4.notifyPermissionResult(listener, permissions, grantedList, deniedList);
                return;
            case 1:
                PicSelector$forResult$3.notifyPermissionResult(listener, permissions, grantedList, deniedList);
                return;
            default:
                PicSelector$vod$3.notifyPermissionResult(listener, permissions, grantedList, deniedList);
                return;
        }
    }
}
