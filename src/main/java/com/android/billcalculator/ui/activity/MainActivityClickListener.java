/*
 * Click handler on the main screen. Both modes first dismiss the popup stored in the activity's
 * popupWindow, if there is one. The default mode then opens ShuiFeiActivity with a slide
 * transition.
 */
package com.android.billcalculator.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.android.billcalculator.R;

public final class MainActivityClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        switch (this.mode) {
            case 0:
                // Mode 0 only closes the popup; if no popup exists, the click does nothing.
                PopupWindow popupWindow = mainActivity.popupWindow;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    return;
                }
                return;
            default:
                PopupWindow currentPopup = mainActivity.popupWindow;
                if (currentPopup != null) {
                    currentPopup.dismiss();
                }
                mainActivity.startActivity(new Intent(mainActivity, ShuiFeiActivity.class));
                // The transition override has to follow startActivity so that it applies to this
                // launch.
                mainActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                return;
        }
    }
}
