/*
 * Mutable data holder whose fields default to empty strings and zeros, allowing no-argument
 * construction.
 */
package com.android.billcalculator.ui.data.bean

data class LvJingBean(
    var id: String = "",
    var title: String = "",
    var imgName: String = "",
    var colorName: String = "",
    var baoguang: Int = 0,
    var duibidu: Int = 0,
    var baohedu: Int = 0,
    var liangdu: Int = 0
)
