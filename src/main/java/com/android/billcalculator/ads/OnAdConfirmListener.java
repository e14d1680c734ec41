/*
 * Declares an empty interface, so implementing it requires no methods.
 */
package com.android.billcalculator.ads;

public interface OnAdConfirmListener {
}
