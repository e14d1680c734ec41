package com.android.billcalculator.ui.activity;

import com.android.billcalculator.ads.OnRequestSuccessListener;
import com.garvera.webservice.CustomerWebService;

import service.CustomerServiceHelper;

/**
 * The request result string is ignored. Mode 0 chains a getPrivacyService call whose callback
 * wraps a mode-1 handler, and mode 1 shows the edit-notes popup.
 */
public final class AdRequestSuccessHandler implements OnRequestSuccessListener {
    public final int mode;
    public final SplashAct activity;

    public AdRequestSuccessHandler(SplashAct splashAct, int i) {
        this.mode = i;
        this.activity = splashAct;
    }

    @Override // com.android.billcalculator.ads.OnRequestSuccessListener
    public final void onRequestSuccess(String str) {
        SplashAct splashAct = this.activity;
        switch (this.mode) {
            case 0:
                CustomerServiceHelper.getInstance();
                CustomerWebService.getPrivacyService(new org.greenrobot.eventbus.h(new AdRequestSuccessHandler(splashAct, 1), 15));
                return;
            default:
                splashAct.ShowEditNotesPopupWindow();
                return;
        }
    }
}
