/*
 * Single click listener type for ZhangDanActivity; the mode fixed at construction picks the
 * action. Mode 0 finishes the activity, modes 1 to 3 switch to tabs 0 to 2, mode 4 opens
 * AddZhangDanActivity, and any other value opens JiLuZPActivity.
 */
package com.android.billcalculator.ui.activity;

import android.content.Intent;
import android.view.View;

public final class ZhangDanClickListener implements View.OnClickListener {
    public final int mode;
    public final ZhangDanActivity activity;

    public ZhangDanClickListener(ZhangDanActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                this.activity.switchTab(0);
                return;
            case 2:
                this.activity.switchTab(1);
                return;
            case 3:
                this.activity.switchTab(2);
                return;
            case 4:
                this.activity.startActivity(new Intent(this.activity, AddZhangDanActivity.class));
                return;
            default:
                // The default branch catches every mode above 4 and any negative mode, so an
                // unexpected mode opens JiLuZPActivity instead of doing nothing.
                this.activity.startActivity(new Intent(this.activity, JiLuZPActivity.class));
        }
    }
}
