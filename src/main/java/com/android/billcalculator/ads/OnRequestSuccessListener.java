package com.android.billcalculator.ads;

/**
 * No members are declared, so T constrains nothing.
 */
public interface OnRequestSuccessListener<T> {
}
