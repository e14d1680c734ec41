package com.android.billcalculator.ads;

/**
 * Called when a request to the maker's server answered; T constrains nothing.
 */
public interface OnRequestSuccessListener<T> {
    void onRequestSuccess(String data);
}
