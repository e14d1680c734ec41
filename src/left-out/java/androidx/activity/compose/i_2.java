/*
 * Pairs a back-handler dispatcher with a ComposePredictiveBackHandler and exposes them as a
 * Function1 over an effect scope. invoke passes the stored pair plus the scope to
 * PredictiveBackHandlerKt. Selector 0 expects a DisposableEffectScope and any other value expects
 * a LifecycleStartStopEffectScope, so the selector must match the scope the caller will supply.
 */
package androidx.activity.compose;

import androidx.activity.compose.internal.BackHandlerDispatcherCompat;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import kotlin.jvm.functions.Function1;

public final class i_2 implements Function1 {
    public final int b;
    public final BackHandlerDispatcherCompat c;
    public final ComposePredictiveBackHandler d;

    public i_2(BackHandlerDispatcherCompat backHandlerDispatcherCompat, ComposePredictiveBackHandler composePredictiveBackHandler, int i) {
        this.b = i;
        this.c = backHandlerDispatcherCompat;
        this.d = composePredictiveBackHandler;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.b) {
            case 0:
                return PredictiveBackHandlerKt.d(this.c, this.d, (DisposableEffectScope) obj);
            default:
                return PredictiveBackHandlerKt.f(this.c, this.d, (LifecycleStartStopEffectScope) obj);
        }
    }
}
