/*
 * Bridges a two-argument callback to static handlers on three pages, passing a String and an
 * ArrayList with the stored adapter.
 */
package app.listener;

import app.adapter.BaseListAdapter;
import com.android.billcalculator.ui.frag.ComplaintDetailsFrag;
import com.weltetra.wslib.ui.frag.OpinionFrag;
import com.weltetra.wslib.ui.frag.ReportFrag;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

/**
 * Passes a text and a list of selected items, together with the adapter,
 * to the page handler selected by {@code kind}.
 */
public final class FragResultHandler implements Function2 {
    public final int kind;
    public final BaseListAdapter target;

    public FragResultHandler(final BaseListAdapter target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object arg1, final Object arg2) {
        final int id = this.kind;
        // Both casts run before the switch, so wrong argument types throw ClassCastException
        // whatever the kind; null passes both casts.
        String level = (String) arg1;
        ArrayList event = (ArrayList) arg2;
        BaseListAdapter target = this.target;
        // 0 goes to ComplaintDetailsFrag, 1 to OpinionFrag, any other value to ReportFrag; the
        // handler's return value becomes invoke's result.
        switch (id) {
            case 0:
                return ComplaintDetailsFrag.onMediasChanged(target, level, event);
            case 1:
                return OpinionFrag.onPicturesSelected(target, level, event);
            default:
                return ReportFrag.submitMedias(target, level, event);

        }
    }

}
