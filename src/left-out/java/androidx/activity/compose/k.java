/*
 * Holds one callback and an int and exposes them as a Function2 over a Composer and an Integer,
 * forwarding to one of three static methods chosen by the selector.
 */
package androidx.activity.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class k implements Function2 {
    public final int b;
    public final Function c;
    public final int d;

    /**
     * The selector arrives last as i2, while i is the int passed through to the target; swapping
     * them changes which branch runs.
     */
    public k(Function function, int i, int i2) {
        this.b = i2;
        this.c = function;
        this.d = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.b) {
            case 0:
                return ReportDrawnKt.f((Function0) this.c, this.d, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ReportDrawnKt.a((Function0) this.c, this.d, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Any selector other than 0 or 1 lands here, and the stored Function must then be
                // a Function2 rather than a Function0.
                return EffectsKt.a((Function2) this.c, this.d, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
