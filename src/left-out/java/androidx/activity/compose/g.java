/*
 * Captures a flag, a callback and two ints, and exposes them as a Function2 taking a Composer and
 * an Integer. invoke unboxes the Integer and forwards everything to BackHandlerKt.a for selector
 * 0, or to PredictiveBackHandlerKt.b otherwise.
 */
package androidx.activity.compose;

import androidx.compose.runtime.Composer;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class g implements Function2 {
    public final int b;
    public final boolean c;
    public final Function f;
    public final int d;
    public final int e;

    public g(boolean z, Function function, int i, int i2, int i3) {
        this.b = i3;
        this.c = z;
        this.f = function;
        this.d = i;
        this.e = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.b) {
            case 0:
                // The second argument is unboxed with intValue, so a null Integer throws
                // NullPointerException before the target runs.
                return BackHandlerKt.a(this.c, (Function0) this.f, this.d, this.e, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return PredictiveBackHandlerKt.b(this.c, (Function2) this.f, this.d, this.e, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
