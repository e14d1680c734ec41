/*
 * Exposes a stored Function1 and an int as a Function2 over a Composer and an Integer, forwarding
 * to one of two ReportDrawnKt methods chosen by the selector.
 */
package androidx.activity.compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class m implements Function2 {
    public final int b;
    public final Function1 c;
    public final int d;

    /**
     * The first int is the value passed through and the second is the selector.
     */
    public m(int i, int i2, Function1 function1) {
        this.b = i2;
        this.c = function1;
        this.d = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.b) {
            case 0:
                return ReportDrawnKt.c(this.c, this.d, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ReportDrawnKt.g(this.c, this.d, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
