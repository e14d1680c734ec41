/*
 * An immutable pair of an int type, defaulting to 0, and an int image.
 */
package com.android.billcalculator.bean

data class DisplayBean(val type: Int = 0, val img: Int)
