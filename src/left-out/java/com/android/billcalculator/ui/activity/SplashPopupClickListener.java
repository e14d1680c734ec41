/*
 * Routes a click in the splash privacy popup to one of two static SplashAct handlers, passing
 * along the popup, the activity and the clicked view. The mode is fixed by which constructor built
 * the listener, so the order of the constructor arguments picks the action.
 */
package com.android.billcalculator.ui.activity;

import android.view.View;
import android.widget.PopupWindow;

public final class SplashPopupClickListener implements View.OnClickListener {
    public final int mode;
    public final SplashAct activity;
    public final PopupWindow popup;

    /**
     * Popup first, then activity, gives mode 0, which calls dismissAndExit.
     */
    public SplashPopupClickListener(PopupWindow popupWindow, SplashAct splashAct) {
        this.mode = 0;
        this.popup = popupWindow;
        this.activity = splashAct;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SplashAct splashAct = this.activity;
        PopupWindow popupWindow = this.popup;
        switch (this.mode) {
            case 0:
                SplashAct.dismissAndExit(popupWindow, splashAct, view);
                return;
            default:
                SplashAct.acceptPrivacy(popupWindow, splashAct, view);
                return;
        }
    }

    /**
     * Activity first, then popup, gives mode 1, which calls acceptPrivacy.
     */
    public SplashPopupClickListener(SplashAct splashAct, PopupWindow popupWindow) {
        this.mode = 1;
        this.activity = splashAct;
        this.popup = popupWindow;
    }
}
