/*
 * Item click listener bound to one ReportFrag that forwards the adapter, view and position to a
 * static ReportFrag handler picked by the fixed kind.
 */
package com.weltetra.wslib.ui.frag;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter$OnItemClickListener;

import adapter.BaseListAdapter;

public final class ReportItemClickListener implements BaseQuickAdapter$OnItemClickListener {
    public final int kind;
    public final ReportFrag report;

    public ReportItemClickListener(ReportFrag report, int kind) {
        this.kind = kind;
        this.report = report;
    }

    @Override
    public final void a(BaseListAdapter baseListAdapter, View view, int i) {
        int kind = this.kind;
        ReportFrag sweepResultFrag = this.report;
        // Only kind 0 goes to openPicker; every other value, such as 1, goes to toggleSelection.
        switch(kind) {
            case 0:
                ReportFrag.openPicker(sweepResultFrag, baseListAdapter, view, i);
                break;
            default:
                ReportFrag.toggleSelection(sweepResultFrag, baseListAdapter, view, i);
                break;
        }
    }
}
