/*
 * Routes the outcome of a login-type request to LoginUtils along with a stored four-argument
 * callback: mode 0 handles a ResponseWrapper error, any other mode a loaded List.
 */
package com.weltetra.wslib;

import com.weltetra.wslib.net.ResponseWrapper;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ResultMapper implements Function1 {
    public final Function4 callback;
    // Selects how the incoming result is handled.
    public final int mode;
    public ResultMapper(Function4 function4, int mode) {
        this.mode = mode;
        this.callback = function4;
    }
    @Override
    public final Object invoke(Object obj) {
        // Each branch casts the argument before the call, so its type must match the mode.
        switch (this.mode) {
            case 0:
                return LoginUtils.onLoginTypeError(this.callback, (ResponseWrapper) obj);
            default:
                return LoginUtils.onLoginTypesLoaded(this.callback, (List)obj);
        }
    }
}
