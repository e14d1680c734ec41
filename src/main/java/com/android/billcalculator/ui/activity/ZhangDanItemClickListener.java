/*
 * Row click handler for the bill record list. In edit mode it toggles the row's bean id in the
 * activity's selected-id set, refreshes the select-all icon and rebinds only this row. Outside
 * edit mode a click changes nothing.
 */
package com.android.billcalculator.ui.activity;

import android.view.View;

import com.android.billcalculator.ui.data.bean.ZhangDanBean;

import java.util.Set;

public final class ZhangDanItemClickListener implements View.OnClickListener {
    public final JiLuZPActivity activity;
    public final ZhangDanAdapter adapter;
    public final ZhangDanBean bean;
    public final int position;

    public ZhangDanItemClickListener(JiLuZPActivity jiLuZPActivity, ZhangDanBean zhangDanBean, ZhangDanAdapter zhangDanAdapter, int position) {
        this.activity = jiLuZPActivity;
        this.bean = zhangDanBean;
        this.adapter = zhangDanAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        JiLuZPActivity jiLuZPActivity = this.activity;
        boolean editMode = jiLuZPActivity.getEditMode();
        // The set is fetched before the mode check, but it is only read or changed inside the
        // edit-mode branch.
        Set selectedIds = jiLuZPActivity.getSelectedIds();
        // Toggle the item's selection only while in edit mode
        if (editMode) {
            ZhangDanBean zhangDanBean = this.bean;
            // Toggle: an id already present is removed, otherwise it is added, so two clicks
            // restore the original selection.
            if (selectedIds.contains(zhangDanBean.getId())) {
                selectedIds.remove(zhangDanBean.getId());
            } else {
                selectedIds.add(zhangDanBean.getId());
            }
            // The select-all icon is refreshed on every toggle, since adding or removing one id
            // can change whether all rows are selected.
            jiLuZPActivity.updateSelectAllIcon();
            // notifyItemChanged uses the position captured when the listener was built, so only
            // that row is redrawn to show its new state.
            this.adapter.notifyItemChanged(this.position);
        }
    }
}
