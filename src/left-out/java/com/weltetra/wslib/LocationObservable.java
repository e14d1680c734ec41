/*
 * Turns a coordinate pair and a precision into an RxJava Observable source: each subscription
 * calls LocationUtils.emitCoordinateAddresses with the stored values and the subscriber's emitter,
 * which pushes the results.
 */
package com.weltetra.wslib;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.io.IOException;

public final class LocationObservable implements ObservableOnSubscribe {
    public final double latitude;
    public final double longitude;
    public final int precision;

    /**
     * Parameters arrive as precision, latitude, longitude, an order that differs from the
     * latitude, longitude, precision order subscribe() passes them on in.
     */
    public LocationObservable(int precision, double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.precision = precision;
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) throws IOException {
        double longitude = this.longitude;
        int precision = this.precision;
        LocationUtils.emitCoordinateAddresses(latitude, longitude, precision, observableEmitter);
    }
}
