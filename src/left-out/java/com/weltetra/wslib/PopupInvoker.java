/*
 * Two-argument function with two unrelated bodies chosen by mode; in both, the stored Function2
 * callback is passed on rather than called here.
 */
package com.weltetra.wslib;

import android.view.View;

import com.weltetra.wslib.ui.popup.Alert;
import com.weltetra.wslib.ui.popup.CenterPopup;

import kotlin.jvm.functions.Function2;

public final class PopupInvoker implements Function2 {
    public final Function2 callback;
    // Selects which callback body invoke() runs.
    public final int mode;
    public PopupInvoker(Function2 function2, int mode) {
        this.mode = mode;
        this.callback = function2;
    }
    @Override
    public final Object invoke(Object first, Object second) {
        // Mode 0 expects (Integer, String), and first must be non-null because it is unboxed to
        // int; any other mode expects (CenterPopup, View) for the Alert privacy view binding.
        switch (this.mode) {
            case 0:
                int intValue = (Integer) first;
                return LoginUtils.onWxLoginCode((String)second, this.callback, intValue);
            default:
                CenterPopup popup = (CenterPopup) first;
                View view = (View) second;
                return ((Alert.Companion) null).bindPrivacyDefView(this.callback, popup, view);
        }
    }
}
