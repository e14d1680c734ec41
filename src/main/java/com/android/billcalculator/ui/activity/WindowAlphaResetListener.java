package com.android.billcalculator.ui.activity;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Undoes the dimming applied when a popup was shown: mode 0 LvJingManagerActivity, mode 3
 * SplashActivity (legacy). The residue modes for MainActivity and SplashAct are gone (SplashAct
 * restores its window in its own dismiss listener).
 */
public final class WindowAlphaResetListener implements PopupWindow.OnDismissListener {
    public final int mode;
    public final Activity activity;

    public WindowAlphaResetListener(Activity activity, int mode) {
        this.mode = mode;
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
            default:
                WindowManager.LayoutParams params = this.activity.getWindow().getAttributes();
                params.alpha = 1.0f;
                this.activity.getWindow().setAttributes(params);
                return;
        }
    }
}
