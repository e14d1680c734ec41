/*
 * Wraps one title string; CategoryManager builds its fixed option lists from it.
 */
package com.android.billcalculator.ui.data.bean

data class CategoryBean(
    val title: String// 可以添加其他分类需要的字段
)
