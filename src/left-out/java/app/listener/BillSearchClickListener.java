/*
 * Forwards a view click, together with the stored page, to one of two static handlers on
 * BillSearchFrag.
 */
package app.listener;

import android.view.View;

import com.android.billcalculator.ui.frag.BillSearchFrag;

/**
 * Routes a click in the bill search page to the handler selected by {@code kind}.
 */
public final class BillSearchClickListener implements View.OnClickListener {
    public final int kind;
    public final BillSearchFrag frag;

    public BillSearchClickListener(BillSearchFrag frag, int kind) {
        this.kind = kind;
        this.frag = frag;
    }

    @Override
    public final void onClick(View view) {
        final int id = this.kind;
        BillSearchFrag frag = this.frag;
        // Kind 0 calls onWxClick; every other value, including negatives, falls through to
        // onZfbClick.
        switch (id) {
            case 0:
                BillSearchFrag.onWxClick(frag, view);
                break;
            default:
                BillSearchFrag.onZfbClick(frag, view);
                break;
        }
    }
}
