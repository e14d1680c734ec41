package com.android.billcalculator.ui.activity;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Undoes the dimming applied when a popup was shown. The mode picks the activity type, and
 * this.activity must be that type or the cast throws ClassCastException.
 */
public final class WindowAlphaResetListener implements PopupWindow.OnDismissListener {
    public final int mode;
    public final Activity activity;

    public WindowAlphaResetListener(Activity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        switch (this.mode) {
            case 0:
                LvJingManagerActivity lvJingManagerActivity = (LvJingManagerActivity) this.activity;
                Window window = lvJingManagerActivity.getWindow();
                WindowManager.LayoutParams attributes = lvJingManagerActivity.getWindow().getAttributes();
                // 1.0 is fully opaque and undoes the 0.5 set when the popup opened.
                attributes.alpha = 1.0f;
                window.setAttributes(attributes);
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) this.activity;
                int mainFlag = MainActivity.FLAG;
                kotlin.collections.u.m0(mainActivity, 1.0f);
                return;
            case 2:
                SplashAct.restoreWindowDim((SplashAct) this.activity);
                return;
            default:
                SplashActivity splashActivity = (SplashActivity) this.activity;
                int splashFlag = SplashActivity.FLAG_NONE;
                kotlin.collections.u.m0(splashActivity, 1.0f);
                return;
        }
    }
}
