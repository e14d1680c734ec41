/*
 * Adapts the list library's item-click callback to two static handlers on ComplaintDetailsFrag,
 * passing on the adapter, clicked view and position unchanged with the stored page.
 */
package app.listener;

import android.view.View;

import app.adapter.BaseListAdapter;
import com.android.billcalculator.ui.frag.ComplaintDetailsFrag;
import com.chad.library.adapter4.BaseQuickAdapter$OnItemClickListener;

/**
 * Routes an item click in the complaint page to the handler selected by {@code kind}.
 */
public final class ComplaintItemClickListener implements BaseQuickAdapter$OnItemClickListener {
    /**
     * 0 selects onAddPicClick; any other value selects onTagItemClick.
     */
    public final int kind;
    public final ComplaintDetailsFrag frag;

    public ComplaintItemClickListener(final ComplaintDetailsFrag frag, final int kind) {
        this.kind = kind;
        this.frag = frag;
    }

    @Override
    public final void a(final BaseListAdapter adapter, final View view, final int position) {
        final int id = this.kind;
        ComplaintDetailsFrag frag = this.frag;
        switch (id) {
            case 0:
                ComplaintDetailsFrag.onAddPicClick(frag, adapter, view, position);
                break;
            default:
                ComplaintDetailsFrag.onTagItemClick(frag, adapter, view, position);
        }
    }

}
