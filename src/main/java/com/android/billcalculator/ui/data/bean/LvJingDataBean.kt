/*
 * Mutable record of id, type, two paths and ljid, all defaulted.
 */
package com.android.billcalculator.ui.data.bean

data class LvJingDataBean(
    var id: String = "",
    var type: Int = 0,
    var videoPath: String = "",
    var ImgPath: String = "",
    var ljid: Int = 0
)
