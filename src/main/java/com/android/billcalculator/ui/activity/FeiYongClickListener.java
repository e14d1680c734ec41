/*
 * Click handler for the fee screen. Mode 0 closes the activity, and other modes select a type
 * index on it.
 */
package com.android.billcalculator.ui.activity;

import android.view.View;

public final class FeiYongClickListener implements View.OnClickListener {
    public final int mode;
    public final FeiYongActivity activity;

    public FeiYongClickListener(FeiYongActivity feiYongActivity, int mode) {
        this.mode = mode;
        this.activity = feiYongActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FeiYongActivity feiYongActivity = this.activity;
        // Modes 1, 2 and 3 map to selectType 0, 1 and 2. Every mode not listed, including 3, ends
        // in selectType(2).
        switch (this.mode) {
            case 0: {
                feiYongActivity.finish();
                return;
            }
            case 1: {
                feiYongActivity.selectType(0);
                return;
            }
            case 2: {
                feiYongActivity.selectType(1);
                return;
            }
            default: {
                feiYongActivity.selectType(2);
                return;
            }
        }
    }
}
