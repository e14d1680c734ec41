/*
 * Declares an empty interface; implementers need to provide no methods.
 */
package com.android.billcalculator.ads;

public interface OnAdOpenSPListener {
}
