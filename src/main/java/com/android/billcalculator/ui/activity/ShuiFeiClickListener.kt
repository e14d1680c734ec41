/*
 * Handles clicks on the fee calculator: mode 0 closes the screen, 1 and 2 switch tabs, and any
 * other mode is the calculate button. Tab 0 multiplies one unit price by one quantity, and the
 * other tab sums price times quantity over three tiers. Inputs are checked in order, each failure
 * shows a toast and stops, and a valid result fills the matching result binding before showResult
 * gets the input and result roots.
 */
package com.android.billcalculator.ui.activity

import app.util.ToastUtil

class ShuiFeiClickListener(
    val activity: ShuiFeiActivity,
    val mode: Int
) : android.view.View.OnClickListener {

    override fun onClick(v: android.view.View) {
        val act = activity
        when (mode) {
            0 -> {
                act.finish()
            }
            1 -> {
                act.selectTab(0)
            }
            2 -> {
                act.selectTab(1)
            }
            else -> {
                // While the current tab's result panel is visible, the button only calls
                // refreshPanels and returns without reading any input.
                if (act.currentTab == 0) {
                    if (act.binding.dyResultInclude.root.visibility == android.view.View.VISIBLE) {
                        act.refreshPanels()
                        return
                    }
                } else {
                    if (act.binding.jtResultInclude.root.visibility == android.view.View.VISIBLE) {
                        act.refreshPanels()
                        return
                    }
                }
                if (act.currentTab == 0) {
                    // A null from parseDoubleOrNull counts as missing, and zero or negative values
                    // fail as well; price is checked before quantity, so only the first problem is
                    // reported.
                    val danJia: Double? = parseDoubleOrNull(act.dyBinding.danJiaEt)
                    val yongDianLiang: Double? = parseDoubleOrNull(act.dyBinding.yongDianLiangEt)
                    if (danJia == null || danJia <= 0.0) {
                        ToastUtil.show("请输入单价")
                        return
                    }
                    if (yongDianLiang == null || yongDianLiang <= 0.0) {
                        ToastUtil.show("请输入用水量")
                        return
                    }
                    // Example: price 2.5 and quantity 10 give a total of 25.
                    val danLiao: Double = yongDianLiang * danJia
                    act.dyResultBinding.danJiaValueTv.text = ShuiFeiActivity.formatNumber(danJia)
                    act.dyResultBinding.yongDianValueTv.text = ShuiFeiActivity.formatNumber(yongDianLiang)
                    act.dyResultBinding.totalTv.text = ShuiFeiActivity.formatNumber(danLiao)
                    act.showResult(act.dyBinding.root, act.dyResultBinding.root)
                    return
                }

                val dang1DanJia: Double? = parseDoubleOrNull(act.jtBinding.dang1DanJiaEt)
                val dang1YongDian: Double? = parseDoubleOrNull(act.jtBinding.dang1YongDianEt)
                val dang2DanJia: Double? = parseDoubleOrNull(act.jtBinding.dang2DanJiaEt)
                val dang2YongDian: Double? = parseDoubleOrNull(act.jtBinding.dang2YongDianEt)
                val dang3DanJia: Double? = parseDoubleOrNull(act.jtBinding.dang3DanJiaEt)
                val dang3YongDian: Double? = parseDoubleOrNull(act.jtBinding.dang3YongDianEt)

                // All six tier fields are required; any null aborts before the sign check.
                if (dang1DanJia == null || dang1YongDian == null ||
                    dang2DanJia == null || dang2YongDian == null ||
                    dang3DanJia == null || dang3YongDian == null
                ) {
                    ToastUtil.show("请完整填写各档单价和用水量")
                    return
                }

                // Zero passes here, so a single tier can have a price or quantity of 0.
                if (dang1DanJia < 0 || dang1YongDian < 0 ||
                    dang2DanJia < 0 || dang2YongDian < 0 ||
                    dang3DanJia < 0 || dang3YongDian < 0
                ) {
                    ToastUtil.show("输入不能为负数")
                    return
                }

                // Only the summed quantity must be positive: quantities 0, 0 and 5 pass, while all
                // zeros are rejected. Prices may all be 0, which gives a total of 0.
                val totalYongDian: Double = dang1YongDian + dang2YongDian + dang3YongDian
                if (totalYongDian <= 0.0) {
                    ToastUtil.show("请输入用水量")
                    return
                }

                // Example: prices 1, 2 and 3 with quantities 100, 50 and 0 give 100 + 100 + 0 =
                // 200.
                val total: Double =
                    dang1DanJia * dang1YongDian + dang2DanJia * dang2YongDian + dang3DanJia * dang3YongDian

                // Every input goes through formatNumber and is shown beside the total.
                act.jtResultBinding.dang1DanJiaValueTv.text = ShuiFeiActivity.formatNumber(dang1DanJia)
                act.jtResultBinding.dang1YongDianValueTv.text = ShuiFeiActivity.formatNumber(dang1YongDian)
                act.jtResultBinding.dang2DanJiaValueTv.text = ShuiFeiActivity.formatNumber(dang2DanJia)
                act.jtResultBinding.dang2YongDianValueTv.text = ShuiFeiActivity.formatNumber(dang2YongDian)
                act.jtResultBinding.dang3DanJiaValueTv.text = ShuiFeiActivity.formatNumber(dang3DanJia)
                act.jtResultBinding.dang3YongDianValueTv.text = ShuiFeiActivity.formatNumber(dang3YongDian)
                act.jtResultBinding.totalTv.text = ShuiFeiActivity.formatNumber(total)
                act.showResult(act.jtBinding.root, act.jtResultBinding.root)
            }
        }
    }
}
