/*
 * Handles clicks on the two buttons of the privacy popup shown by SplashActivity. Mode 0 dismisses
 * the popup and ends the app. Mode 1 stores the first-start flag, schedules DelayedUiTask with
 * code 1 to run after 300 ms, and dismisses the popup. Which constructor is used fixes the mode,
 * and the mode never changes afterwards.
 */
package com.android.billcalculator.ui.activity;

import android.view.View;
import android.widget.PopupWindow;

import java.util.Timer;

import app.util.PreferenceUtil;

/**
 * Argument order selects the mode: (popup, activity) builds the exit action and (activity, popup)
 * the accept action.
 */
public final class PrivacyPopupClickListener implements View.OnClickListener {
    public final int mode;
    public final SplashActivity activity;
    public final PopupWindow popup;

    public PrivacyPopupClickListener(PopupWindow popupWindow, SplashActivity splashActivity) {
        this.mode = 0;
        this.popup = popupWindow;
        this.activity = splashActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        PopupWindow popupWindow = this.popup;
        SplashActivity splashActivity = this.activity;
        switch (i) {
            case 0: {
                popupWindow.dismiss();
                // finishAffinity closes every activity in the task, and then System.exit ends the
                // process.
                splashActivity.finishAffinity();
                System.exit(0);
                return;
            }
            // Any mode other than 0 takes this branch, though the constructors only ever set 1.
            default: {
                // The flag is stored before the delayed task, so it is set even if the app closes
                // within the next 300 ms.
                PreferenceUtil.setFlag("isfirststartappkey");
                // The task runs on the Timer's own thread after 300 ms.
                new Timer().schedule(new DelayedUiTask(splashActivity, 1), 300);
                // The popup closes at once, before the 300 ms task runs.
                popupWindow.dismiss();
                return;
            }
        }
    }

    public PrivacyPopupClickListener(SplashActivity splashActivity, PopupWindow popupWindow) {
        this.mode = 1;
        this.activity = splashActivity;
        this.popup = popupWindow;
    }
}
