/*
 * Defers a six-argument call onto a Runnable so it can be run later on another thread or queue.
 * The constructor stores six objects and a selector, and run passes them to VideoCapture.g for
 * selector 0, or to PermissionFlowController.startRequest for any other value. Both targets return
 * nothing, so run produces no result of its own.
 */
package androidx.camera.core;

import android.app.Activity;
import android.util.Size;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.hjq.permissions.OnPermissionDescription;
import com.hjq.permissions.permission.PermissionChannel;

import permissionflow.PermissionFlowController;
import permissionflow.PermissionResultCallback;
import app.permission.fragments.PermissionRequestBase;

import java.util.List;

public final class a0_2 implements Runnable {
    public final int b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    /**
     * Fields c, d, e, f, g_3 and h follow the target's parameter order. Reordering the constructor
     * arguments silently changes which value lands where, and a type mismatch surfaces as a
     * ClassCastException when run executes.
     */
    public final Object g_3;
    public final Object h;

    public a0_2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        this.b = i;
        this.c = obj;
        this.d = obj2;
        this.e = obj3;
        this.f = obj4;
        this.g_3 = obj5;
        this.h = obj6;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.b) {
            case 0:
                VideoCapture.g((VideoCapture) this.c, (VideoCapture.OnVideoSavedCallback) this.d, (String) this.e, (Size) this.f, (VideoCapture.OutputFileOptions) this.g_3, (CallbackToFutureAdapter.Completer) this.h);
                return;
            default:
                PermissionFlowController.startRequest((PermissionRequestBase) this.c, (List) this.d, (PermissionChannel) this.e, (OnPermissionDescription) this.f, (Activity) this.g_3, (PermissionResultCallback) this.h);
                return;
        }
    }
}
