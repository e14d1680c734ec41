/*
 * Turns a stored int into a Function2 whose arguments depend on the selector. For 0, the int goes
 * to ReportDrawnKt with a Composer and an Integer; otherwise it goes with an Alert and its
 * DialogAlertBinding to one of two WStandardKt alert helpers.
 */
package androidx.activity.compose;

import androidx.compose.runtime.Composer;

import com.weltetra.wslib.WStandardKt;
import com.weltetra.wslib.databinding.DialogAlertBinding;
import com.weltetra.wslib.ui.popup.Alert;

import kotlin.jvm.functions.Function2;

public final class l implements Function2 {
    public final int b;
    public final int c;

    /**
     * Arguments arrive as (value, selector), the reverse of the field declaration order.
     */
    public l(int i, int i2) {
        this.b = i2;
        this.c = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.b) {
            case 0:
                return ReportDrawnKt.d(this.c, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return WStandardKt.configureAlert(this.c, (Alert) obj, (DialogAlertBinding) obj2);
            default:
                return WStandardKt.prepareAlert(this.c, (Alert) obj, (DialogAlertBinding) obj2);
        }
    }
}
