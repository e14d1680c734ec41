package com.android.billcalculator.ui.activity;

import com.android.billcalculator.ads.OnRequestSuccessListener;
import com.garvera.webservice.CallBack;
import com.garvera.webservice.CustomerWebService;

import config.ServiceManager;

/**
 * The request result string is ignored. Mode 0 chains a getPrivacyService call whose callback
 * wraps a mode-1 handler, and mode 1 shows the privacy popup.
 */
public final class AdRequestSuccessHandler implements OnRequestSuccessListener {
    public final int mode;
    public final SplashAct activity;

    public AdRequestSuccessHandler(SplashAct splashAct, int mode) {
        this.mode = mode;
        this.activity = splashAct;
    }

    @Override // com.android.billcalculator.ads.OnRequestSuccessListener
    public final void onRequestSuccess(String data) {
        SplashAct splashAct = this.activity;
        switch (this.mode) {
            case 0:
                ServiceManager.getInstance();
                AdRequestSuccessHandler next = new AdRequestSuccessHandler(splashAct, 1);
                CustomerWebService.getPrivacyService(new CallBack<String>() {
                    @Override
                    public void onCallBack(String url) {
                        next.onRequestSuccess(url);
                    }

                    // Without the server the popup still shows, with the URLs stored before.
                    @Override
                    public void onFailure(int code, String message) {
                        next.onRequestSuccess(null);
                    }
                });
                return;
            default:
                splashAct.showPrivacyPopup();
                return;
        }
    }
}
