/*
 * Mutable record with year, month and an amount stored as String text.
 */
package com.android.billcalculator.ui.data.bean

data class ZhangDanBean(
        var id: String = "",
        var type: Int = 0,
        var year: Int = 0,
        var month: Int = 0,
        var amount: String = "",
        var imgPath: String = ""
)
