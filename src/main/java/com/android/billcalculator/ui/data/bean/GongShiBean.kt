/*
 * Mutable title and content lines; equality and hashCode follow reassigned values.
 */
package com.android.billcalculator.ui.data.bean

data class GongShiBean(
    var title: String,
    var content: List<String>)
