/*
 * Bundles the prompt text, image name and video path for one entry.
 */
package com.android.billcalculator.ui.data.bean

data class HotVideoBean(
    val promptWord: String,// 提示词
    val imgName: String,//对应的图片名字
    val videoPath: String,//对应视频的地址
)
