/*
 * Bundles a back handler, an enabled flag and a callback into a no-argument Function0. Its invoke
 * hands them to one of two static methods, chosen by the selector.
 */
package androidx.activity.compose;

import androidx.activity.compose.internal.BackHandlerCompat;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class f implements Function0 {
    public final int b;
    /**
     * Declared as BackHandlerCompat, but cast to ComposeBackHandler for selector 0 and to
     * ComposePredictiveBackHandler otherwise, so the stored object must be the matching subtype.
     */
    public final BackHandlerCompat d;
    public final boolean c;
    public final Function e;

    public f(BackHandlerCompat backHandlerCompat, boolean z, Function function, int i) {
        this.b = i;
        this.d = backHandlerCompat;
        this.c = z;
        this.e = function;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.b) {
            case 0:
                return BackHandlerKt.c((ComposeBackHandler) this.d, this.c, (Function0) this.e);
            default:
                return PredictiveBackHandlerKt.e((ComposePredictiveBackHandler) this.d, this.c, (Function2) this.e);
        }
    }
}
