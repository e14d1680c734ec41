/*
 * Adapts a Function1 callback into a Runnable so it can be posted or scheduled; run() hands the
 * stored callback to one of two handlers picked by mode.
 */
package com.weltetra.wslib;

import com.weltetra.wslib.ui.popup.Alert;

import kotlin.jvm.functions.Function1;

public final class CallbackRunnable implements Runnable {
    public final Function1 callback;
    // Selects which action run() performs.
    public final int mode;
    public CallbackRunnable(Function1 function1, int mode) {
        this.mode = mode;
        this.callback = function1;
    }
    @Override
    public final void run() {
        int mode = this.mode;
        Function1 callback = this.callback;
        // Only 0 is matched explicitly; any other value, such as 1 or -3, takes the Alert
        // accept-callback branch.
        switch (mode) {
            case 0:
                LocationUtils.retryStart(callback);
                return;
            default:
                ((Alert.Companion) null).invokeAcceptCallback(callback);
                return;
        }
    }
}
