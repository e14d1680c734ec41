// Stand-in for XXPermissions (com.github.getActivity:XXPermissions 26.5, not served on Maven
// Central): collects permissions and asks Android for the missing ones through the activity's
// ActivityResultRegistry (RequestMultiplePermissions, i.e. ActivityCompat.requestPermissions).
// Already granted: the callback runs at once. No activity to ask from: what is missing is denied.
// Otherwise interceptor -> description -> system dialog -> description end -> callback.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Requests only the missing permissions, each time under a fresh ActivityResultRegistry key, and
 * sorts every requested permission into granted or denied by the system's answer or its current
 * state. Unlike XXPermissions, which in debug builds throws when a requested permission is not
 * declared in the app's manifest, nothing here checks the manifest, so an undeclared permission is
 * asked for like any other.
 */
public final class XXPermissions {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();
    private final Context context;
    private final Fragment fragment;
    private final List<IPermission> permissions = new ArrayList<>();
    private OnPermissionInterceptor interceptor;
    private OnPermissionDescription description;

    private XXPermissions(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context, null);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(null, fragment);
    }

    public XXPermissions permission(IPermission... permissions) {
        for (IPermission permission : permissions) {
            if (!this.permissions.contains(permission)) this.permissions.add(permission);
        }
        return this;
    }

    public XXPermissions interceptor(OnPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public XXPermissions description(OnPermissionDescription description) {
        this.description = description;
        return this;
    }

    public void request(final OnPermissionCallback callback) {
        final Context ctx = fragment != null ? fragment.getActivity() : context;
        final List<IPermission> requested = new ArrayList<>(permissions);
        final List<IPermission> missing = new ArrayList<>();
        for (IPermission permission : requested) {
            if (ctx == null || !permission.isGrantedPermission(ctx)) missing.add(permission);
        }
        final Activity activity = findActivity(ctx);
        if (missing.isEmpty() || !(activity instanceof ComponentActivity) || activity.isFinishing()) {
            deliver(ctx, requested, Collections.emptyMap(), callback);
            return;
        }
        final OnPermissionDescription desc = description != null ? description : new OnPermissionDescription() {
        };
        Runnable startRequest = () -> desc.askWhetherRequestPermission(activity, missing,
                () -> ask((ComponentActivity) activity, missing, desc, requested, callback),
                () -> deliver(activity, requested, Collections.emptyMap(), callback));
        OnPermissionInterceptor chosen = interceptor != null ? interceptor : new OnPermissionInterceptor() {
        };
        chosen.launchPermissionRequest(activity, missing, startRequest, callback);
    }

    private static void ask(ComponentActivity activity, List<IPermission> missing, OnPermissionDescription desc,
                            List<IPermission> requested, OnPermissionCallback callback) {
        LinkedHashSet<String> names = new LinkedHashSet<>();
        for (IPermission permission : missing) names.addAll(permission.getRequestPermissionNames());
        desc.onRequestPermissionStart(activity, missing);
        @SuppressWarnings("unchecked")
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("XXPermissions#" + NEXT_KEY.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    desc.onRequestPermissionEnd(activity, missing);
                    deliver(activity, requested, result, callback);
                });
        launcher[0].launch(names.toArray(new String[0]));
    }

    /** Sorts every requested permission by the system's answer (or, when not asked, its state). */
    private static void deliver(Context ctx, List<IPermission> requested, Map<String, Boolean> answers,
                                OnPermissionCallback callback) {
        List<IPermission> granted = new ArrayList<>();
        List<IPermission> denied = new ArrayList<>();
        for (IPermission permission : requested) {
            boolean ok = ctx != null && permission.isGrantedPermission(ctx);
            if (!ok && !permission.getRequestPermissionNames().isEmpty()) {
                ok = true;
                for (String name : permission.getRequestPermissionNames()) {
                    ok &= Boolean.TRUE.equals(answers.get(name));
                }
            }
            (ok ? granted : denied).add(permission);
        }
        if (callback != null) callback.onResult(granted, denied);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
