/*
 * Adapts two unrelated static calls to the one-argument Function1 interface. The constructor
 * stores five captured objects and a selector, and invoke passes them, together with its single
 * argument, to the method the selector picks. Selector 0 goes to an ActivityResultRegistryKt call
 * with a DisposableEffectScope; any other value goes to PermissionInterceptor.onDialogResult with
 * an Integer.
 */
package androidx.activity.compose;

import android.app.Activity;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;

import com.weltetra.wslib.permission.PermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class a_2 implements Function1 {
    /**
     * Selector, read on every invoke: 0 picks the registry branch, and anything else picks the
     * permission-dialog branch.
     */
    public final int b;
    /**
     * c through g hold the captured arguments in call order. Their runtime types must match the
     * casts of the chosen branch, or invoke throws ClassCastException.
     */
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;

    public a_2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.b = i;
        this.c = obj;
        this.d = obj2;
        this.e = obj3;
        this.f = obj4;
        this.g = obj5;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.b) {
            case 0:
                return ActivityResultRegistryKt.b((ActivityResultLauncherHolder) this.c, (ActivityResultRegistry) this.d, (String) this.e, (ActivityResultContract) this.f, (State) this.g, (DisposableEffectScope) obj);
            default:
                return PermissionInterceptor.onDialogResult((Activity) this.c, (List) this.d, (List) this.e, (PermissionInterceptor) this.f, (OnPermissionCallback) this.g, (Integer) obj);
        }
    }
}
