// Part of the XXPermissions stand-in (com.github.getActivity:XXPermissions 26.5, not served on
// Maven Central): a dangerous runtime permission that exists from Android fromSdk on (below that
// the older permission it replaced is asked instead, or none) and up to maxSdk (above that the
// system grants nothing for it and it no longer restricts anything, so it counts as granted).
package com.hjq.permissions.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.hjq.permissions.permission.base.IPermission;

import java.util.Collections;
import java.util.List;

final class RuntimePermission implements IPermission {
    private final String name;
    private final int fromSdk;
    private final int maxSdk;
    private final IPermission older;

    RuntimePermission(String name, int fromSdk, int maxSdk, IPermission older) {
        this.name = name;
        this.fromSdk = fromSdk;
        this.maxSdk = maxSdk;
        this.older = older;
    }

    @Override
    public String getPermissionName() {
        return name;
    }

    @Override
    public List<String> getRequestPermissionNames() {
        if (Build.VERSION.SDK_INT > maxSdk) return Collections.emptyList();
        if (Build.VERSION.SDK_INT < fromSdk) return older == null ? Collections.emptyList() : older.getRequestPermissionNames();
        return Collections.singletonList(name);
    }

    @Override
    public boolean isGrantedPermission(Context context) {
        for (String permission : getRequestPermissionNames()) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IPermission && name.equals(((IPermission) o).getPermissionName());
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
