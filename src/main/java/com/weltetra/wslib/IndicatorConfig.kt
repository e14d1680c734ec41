package com.weltetra.wslib

import androidx.annotation.FloatRange

/**
 * Tab 指示器配置数据类，用于自定义 Tab 样式和行为
 */
data class IndicatorConfig(
    /** 关联的 ViewPager，可为 null */
    val viewPager: Any? = null,
    /** Tab 标题列表 */
    val titles: List<Any>,
    /** 颜色数组 */
    val colors: Array<Int>,
    /** 左侧留白 */
    val leftPad: Int? = 0,
    /** 左边距 */
    val leftMargin: Int? = 0,
    /** 是否自适应模式 */
    val adjustMode: Boolean? = false,
    /** 文字大小 */
    val textSize: Float? = 15f,
    /** 最小缩放比例（0.0-1.0） */
    @FloatRange(from = 0.0, to = 1.0)
    val minScale: Float? = 0.85f,
    /** 是否加粗显示 */
    val bold: Boolean? = false,
    /** Tab项左侧内边距 */
    val itemLeftPadding: Int = 0,
    /** Tab项右侧内边距 */
    val itemRightPadding: Int = 0,
    val itemTopPadding: Int = 0,
    val itemBottomPadding: Int = 0,
    /** 下划线模式 */
    val mode: Int? = null,
    /** 下划线高度 */
    val lineHeight: Float? = null,
    /** 下划线宽度 */
    val lineWidth: Float? = null,
    /** 下划线圆角半径 */
    val roundRadius: Float? = null,
    /** 是否显示下划线 */
    val isShowLine: Boolean = true,
    /** 右边距 */
    val rightPad: Int = 0,
    /** 选中状态背景渐变结束色 */
    var selectedBgEndColor: Int = 0,
    /** 未选中状态背景渐变结束色 */
    var deselectedBgEndColor: Int = 0,
    /** 是否启用偏移效果 */
    var isOffset: Boolean = false,
    /** 选中项是否加粗 */
    val selBold: Boolean = false,
    /** 是否允许 Tab 换行显示 */
    var isWrap: Boolean = false,
    /** 下划线额外水平偏移 */
    var xOffset: Float? = 0f,
    /** 下划线额外垂直偏移 */
    var yOffset: Float = 0f,

    )
