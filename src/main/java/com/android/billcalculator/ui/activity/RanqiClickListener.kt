/*
 * Click handler for the gas bill screen, with behaviour fixed by the action code. Code 0 closes
 * the screen, 1 and 2 switch tabs, and any other code calculates for the current activity.tabType.
 * Tab 0 multiplies one unit price by usage, while tab 1 sums three tiers of price times usage.
 * Inputs are checked before anything is written. Values are then formatted with
 * RanqiActivity.formatAmount and shown through showResultLayout. Pressing again while that tab's
 * result is visible calls refreshTabViews instead of recalculating.
 */
package com.android.billcalculator.ui.activity

import android.view.View
import com.android.billcalculator.databinding.ItemQiBinding
import com.android.billcalculator.databinding.ItemQiResultBinding
import com.android.billcalculator.databinding.ItemSfJietiQiBinding
import com.android.billcalculator.databinding.ItemSfJietiResultQiBinding
import app.util.ToastUtil

/**
 * 燃气费计算页的点击监听：按 action 区分返回、切换 Tab 与开始计算。
 */
class RanqiClickListener(
    private val activity: RanqiActivity,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> activity.finish()
            1 -> {
                /** 切换到单气表燃气计算 Tab  */
                activity.selectTab(0)
            }
            2 -> {
                /** 切换到阶梯式燃气气费计算 Tab  */
                activity.selectTab(1)
            }
            else -> {
            /** 结果已显示时刷新界面，不再重复计算  */
            if (activity.tabType == 0) {
                // Each tab checks its own result root, so a visible result on the other tab does
                // not block calculation here.
                if (activity.binding.dyResultInclude.root.visibility == View.VISIBLE) {
                    activity.refreshTabViews()
                    return
                }
            } else {
                if (activity.binding.jtResultInclude.root.visibility == View.VISIBLE) {
                    activity.refreshTabViews()
                    return
                }
            }

            if (activity.tabType == 0) {
                /** 单气表：读取输入并计算  */
                val dyBinding: ItemQiBinding = activity.dyBinding
                /** 开始计算  */
                val danJia = parseDoubleOrNull(dyBinding.danJiaEt)
                val yongDian = parseDoubleOrNull(dyBinding.yongDianLiangEt)

                // Both fields must parse and be strictly positive, so zero is rejected as well as
                // blank or invalid text.
                if (danJia == null || danJia <= 0) {
                    ToastUtil.show("请输入单价")
                    return@onClick
                }
                if (yongDian == null || yongDian <= 0) {
                    ToastUtil.show("请输入用气量")
                    return@onClick
                }
                // For example, price 2.5 and usage 20 give 50.0 before formatting.
                val total = danJia * yongDian
                val dyResultBinding: ItemQiResultBinding = activity.dyResultBinding
                dyResultBinding.danJiaValueTv.setText(RanqiActivity.formatAmount(danJia))
                dyResultBinding.yongDianValueTv.setText(RanqiActivity.formatAmount(yongDian))
                dyResultBinding.totalTv.setText(RanqiActivity.formatAmount(total))
                activity.showResultLayout(activity.dyBinding.root, activity.dyResultBinding.root)
            } else {
                /** 阶梯式燃气气费计算：三档单价与用气量  */
                val jtBinding: ItemSfJietiQiBinding = activity.jtBinding
                /** 开始计算  */
                val dang1DanJia = parseDoubleOrNull(jtBinding.dang1DanJiaEt)
                val dang1YongDian = parseDoubleOrNull(jtBinding.dang1YongDianEt)
                val dang2DanJia = parseDoubleOrNull(jtBinding.dang2DanJiaEt)
                val dang2YongDian = parseDoubleOrNull(jtBinding.dang2YongDianEt)
                val dang3DanJia = parseDoubleOrNull(jtBinding.dang3DanJiaEt)
                val dang3YongDian = parseDoubleOrNull(jtBinding.dang3YongDianEt)

                // All six tier fields must parse. Unlike tab 0, a single tier may be 0, and only
                // negatives and a zero total usage are rejected below.
                if (dang1DanJia == null || dang1YongDian == null
                    || dang2DanJia == null || dang2YongDian == null
                    || dang3DanJia == null || dang3YongDian == null
                ) {
                    ToastUtil.show("请完整填写各档单价和用气量")
                    return@onClick
                }
                if (dang1DanJia < 0 || dang1YongDian < 0
                    || dang2DanJia < 0 || dang2YongDian < 0
                    || dang3DanJia < 0 || dang3YongDian < 0
                ) {
                    ToastUtil.show("输入不能为负数")
                    return@onClick
                }
                // Only the combined usage must be positive: usages 0, 0, 0 are rejected, while 10,
                // 0, 0 pass.
                if (dang1YongDian + dang2YongDian + dang3YongDian <= 0) {
                    ToastUtil.show("请输入用气量")
                    return@onClick
                }
                // Each tier is priced on its own entered usage with no threshold logic. Prices 2,
                // 3, 4 with usages 10, 5, 0 give 20 + 15 + 0 = 35.
                val total = dang1DanJia * dang1YongDian + dang2DanJia * dang2YongDian + dang3DanJia * dang3YongDian
                val jtResultBinding: ItemSfJietiResultQiBinding = activity.jtResultBinding
                jtResultBinding.dang1DanJiaValueTv.setText(RanqiActivity.formatAmount(dang1DanJia))
                jtResultBinding.dang1YongDianValueTv.setText(RanqiActivity.formatAmount(dang1YongDian))
                jtResultBinding.dang2DanJiaValueTv.setText(RanqiActivity.formatAmount(dang2DanJia))
                jtResultBinding.dang2YongDianValueTv.setText(RanqiActivity.formatAmount(dang2YongDian))
                jtResultBinding.dang3DanJiaValueTv.setText(RanqiActivity.formatAmount(dang3DanJia))
                jtResultBinding.dang3YongDianValueTv.setText(RanqiActivity.formatAmount(dang3YongDian))
                jtResultBinding.totalTv.setText(RanqiActivity.formatAmount(total))
                // The result root passed here is the one whose visibility the check at the top of
                // this branch reads on the next press.
                activity.showResultLayout(activity.jtBinding.root, activity.jtResultBinding.root)
            }
            }
        }
    }
}
