/*
 * An immutable event that carries one index, and equality compares only that index.
 */
package com.android.billcalculator.bean

data class HomeEvent(val index: Int)
