/*
 * Deferred action for the repair-service list that opens the target through the adapter's
 * activity. Mode 0 views it as a URI, and other modes dial it as a phone number.
 */
package com.android.billcalculator.ui.activity;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.util.ToastUtil;

public final class UriIntentAction implements Function0 {
    public final int mode;
    public final RepairServiceAdapter adapter;
    public final String target;

    public UriIntentAction(RepairServiceAdapter adapter, String target, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String str = this.target;
        RepairServiceAdapter adapter = this.adapter;
        switch (this.mode) {
            case 0:
                try {
                    // Mode 0 parses the target as a URI for ACTION_VIEW. Any exception, such as no
                    // app handling the intent, is turned into a toast instead of a crash.
                    adapter.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                    break;
                } catch (Exception e) {
                    ToastUtil.show("无法打开链接");
                    break;
                }
            default:
                try {
                    // The target is prefixed with "tel:", so "12345" becomes "tel:12345".
                    // ACTION_DIAL opens the dialer with the number filled in and places no call.
                    adapter.activity.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + str)));
                    break;
                } catch (Exception e) {
                    ToastUtil.show("无法拨打电话");
                    break;
                }
        }
        // Unit is returned as the Function0 result in every case, including after a caught
        // exception.
        return Unit.INSTANCE;
    }
}
