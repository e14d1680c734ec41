/*
 * Zero-argument function that, when invoked, passes the stored Function2 callback to one of three
 * LoginUtils notification helpers and returns that helper's result.
 */
package com.weltetra.wslib;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThunkInvoker implements Function0 {
    public final Function2 callback;
    // Selects which login-end notification invoke() sends.
    public final int mode;
    public ThunkInvoker(Function2 function2, int mode) {
        this.mode = mode;
        this.callback = function2;
    }
    @Override
    public final Object invoke() {
        int mode = this.mode;
        Function2 callback = this.callback;
        // 0 selects the SMS login end, 1 the one-key end, and any other value the general login
        // end.
        switch (mode) {
            case 0:
                return LoginUtils.notifySmsLoginEnd(callback);
            case 1:
                return LoginUtils.notifyOneKeyEnd(callback);
            default:
                return LoginUtils.notifyLoginEnd(callback);
        }
    }
}
