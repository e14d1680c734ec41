/*
 * Carries a Location and a callback into a later step: mode 0 treats the incoming result as a
 * ResponseWrapper, any other mode as a JSON String, and both go to LocationUtils with the same
 * location and callback.
 */
package com.weltetra.wslib;

import android.location.Location;

import com.weltetra.wslib.net.ResponseWrapper;

import kotlin.jvm.functions.Function1;

public final class LocationParamResultMapper implements Function1 {
    public final Function1 callback;
    public final Location location;
    // Selects how the incoming result is handled.
    public final int mode;
    public LocationParamResultMapper(Location location, int mode, Function1 function1) {
        this.mode = mode;
        this.location = location;
        this.callback = function1;
    }
    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        // Only mode 0 selects the ResponseWrapper path; any other value, such as 1, casts the
        // argument to String, so an argument of the wrong type for the mode throws
        // ClassCastException.
        switch (mode) {
            case 0:
                {
                    Function1 callback = this.callback;
                    ResponseWrapper wrapper = (ResponseWrapper) obj;
                    return LocationUtils.resolveAddressFromLocation(this.location, callback, wrapper);
                }
            default:
                {
                    Function1 callback = this.callback;
                    String json = (String)obj;
                    return LocationUtils.parseAddressJson(this.location, callback, json);
                }
        }
    }
}
