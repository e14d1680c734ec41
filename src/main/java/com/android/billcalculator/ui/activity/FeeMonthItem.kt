package com.android.billcalculator.ui.activity

/**
 * 月份费用条目
 */
data class FeeMonthItem(
    val month: Int,
    val amount: String,
    val hasRecord: Boolean
)
