/*
 * On invoke, returns the result of one of two static factory methods on ComplaintDetailsFrag,
 * called with the stored page.
 */
package app.listener;

import com.android.billcalculator.ui.frag.ComplaintDetailsFrag;

import kotlin.jvm.functions.Function0;

/**
 * Supplies an object created by the complaint page, selected by {@code kind}.
 */
public final class ComplaintFragSupplier implements Function0 {
    public final int kind;
    public final ComplaintDetailsFrag frag;

    public ComplaintFragSupplier(final ComplaintDetailsFrag frag, final int kind) {
        this.kind = kind;
        this.frag = frag;
    }

    @Override
    public final Object invoke() {
        final int id = this.kind;
        ComplaintDetailsFrag frag = this.frag;
        // Kind 0 returns createPicSelector's result and any other kind returns
        // createLoadingPopup's; nothing is cached here, so each call reaches the factory again.
        switch (id) {
            case 0:
                return ComplaintDetailsFrag.createPicSelector(frag);
            default:
                return ComplaintDetailsFrag.createLoadingPopup(frag);
        }
    }
}
