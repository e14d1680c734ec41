/*
 * Wraps three static calls behind Function1 so they can be passed as effect callbacks. Two
 * captured objects and a selector are stored, and invoke passes them along with the scope it
 * receives. Selectors 0 and 1 both pair a back-handler dispatcher with a ComposeBackHandler but
 * expect different scope types: DisposableEffectScope for 0 and LifecycleStartStopEffectScope for
 * 1. Any other selector reaches ReportDrawnKt.
 */
package androidx.activity.compose;

import androidx.activity.FullyDrawnReporter;
import androidx.activity.compose.internal.BackHandlerDispatcherCompat;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class e implements Function1 {
    public final int b;
    public final Object c;
    public final Object d;

    public e(int i, Object obj, Object obj2) {
        this.b = i;
        this.c = obj;
        this.d = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.b) {
            case 0:
                return BackHandlerKt.b((BackHandlerDispatcherCompat) this.c, (ComposeBackHandler) this.d, (DisposableEffectScope) obj);
            case 1:
                return BackHandlerKt.e((BackHandlerDispatcherCompat) this.c, (ComposeBackHandler) this.d, (LifecycleStartStopEffectScope) obj);
            default:
                return ReportDrawnKt.b((FullyDrawnReporter) this.c, (Function0) this.d, (DisposableEffectScope) obj);
        }
    }
}
