/*
 * Declares an empty generic interface, so implementers need no methods.
 */
package com.android.billcalculator.ui.data.Interface

interface ClientCallback<T> {
}
