/*
 * Pairs a display title with an image name; both are immutable.
 */
package com.android.billcalculator.ui.data.bean

data class CategoryVideoBean(
    val title: String,// 可以添加其他分类需要的字段
    val imgName: String,//对应的图片名字
)
