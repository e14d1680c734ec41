/*
 * Handles every click on the electricity fee screen, and mode picks the action: 0 closes the
 * activity, 1 and 2 select tab 0 or 1, and any other mode runs the calculate button. On that
 * button, if the current tab's result view is already showing, the click only calls
 * refreshTabVisibility and returns. Otherwise it reads the fields through parseDoubleOrNull and
 * checks them. Tab 0 computes one price times one consumption, and the other tab adds three tier
 * products. It writes the formatted inputs and total into the result binding before calling
 * showResultState with the input and result roots.
 */
package com.android.billcalculator.ui.activity

import android.view.View
import app.util.ToastUtil

class DianFeiClickListener(private val activity: DianFeiActivity, private val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> { // finish / back
                activity.finish()
            }
            1 -> { // DY Tab click
                activity.selectTab(0)
            }
            2 -> { // JT Tab click
                activity.selectTab(1)
            }
            else -> { // calculate, or leave the result when it is shown
                // A visible result makes the same button act as "back", so a second press leaves
                // the result instead of computing again.
                if (activity.currentTab == 0) {
                    // DY state click
                    val resultRoot = activity.binding.dyResultInclude.root
                    if (resultRoot.visibility == View.VISIBLE) {
                        activity.refreshTabVisibility()
                        return
                    }
                } else {
                    // JT state click
                    val resultRoot = activity.binding.jtResultInclude.root
                    if (resultRoot.visibility == View.VISIBLE) {
                        activity.refreshTabVisibility()
                        return
                    }
                }

                if (activity.currentTab == 0) {
                    val priceValue = parseDoubleOrNull(activity.dyBinding.danJiaEt)
                    val kwhValue = parseDoubleOrNull(activity.dyBinding.yongDianLiangEt)

                    // A field that gives no number, zero or a negative number stops the
                    // calculation here, and the price is checked before the consumption.
                    if (priceValue == null || priceValue <= 0.0) {
                        ToastUtil.show("请输入单价")
                        return
                    }
                    if (kwhValue == null || kwhValue <= 0.0) {
                        ToastUtil.show("请输入用电量")
                        return
                    }

                    // Example: price 0.6 and consumption 150 give 0.6 × 150 = 90.0, which is then
                    // shown through formatNumber.
                    val totalValue = priceValue * kwhValue
                    activity.dyResultBinding.danJiaValueTv.text = DianFeiActivity.formatNumber(priceValue)
                    activity.dyResultBinding.yongDianValueTv.text = DianFeiActivity.formatNumber(kwhValue)
                    activity.dyResultBinding.totalTv.text = DianFeiActivity.formatNumber(totalValue)

                    // The result texts are filled in before showResultState, so the result view
                    // never appears with stale values.
                    activity.showResultState(activity.dyBinding.root, activity.dyResultBinding.root)
                } else {
                    val dang1Price = parseDoubleOrNull(activity.jtBinding.dang1DanJiaEt)
                    val dang1Kwh = parseDoubleOrNull(activity.jtBinding.dang1YongDianEt)
                    val dang2Price = parseDoubleOrNull(activity.jtBinding.dang2DanJiaEt)
                    val dang2Kwh = parseDoubleOrNull(activity.jtBinding.dang2YongDianEt)
                    val dang3Price = parseDoubleOrNull(activity.jtBinding.dang3DanJiaEt)
                    val dang3Kwh = parseDoubleOrNull(activity.jtBinding.dang3YongDianEt)

                    // All six fields must give a number. Unlike the single-rate tab, a zero is
                    // allowed here, so an unused tier can be entered as 0.
                    if (dang1Price == null || dang1Kwh == null ||
                        dang2Price == null || dang2Kwh == null ||
                        dang3Price == null || dang3Kwh == null
                    ) {
                        ToastUtil.show("请完整填写各档单价和用电量")
                        return
                    }

                    // Negative values are checked only after every field has been read
                    // successfully.
                    if (dang1Price < 0.0 || dang1Kwh < 0.0 ||
                        dang2Price < 0.0 || dang2Kwh < 0.0 ||
                        dang3Price < 0.0 || dang3Kwh < 0.0
                    ) {
                        ToastUtil.show("输入不能为负数")
                        return
                    }

                    // Zero prices are accepted, but all three consumptions being 0 is rejected
                    // with the same message as the single-rate tab.
                    if (dang1Kwh + dang2Kwh + dang3Kwh <= 0.0) {
                        ToastUtil.show("请输入用电量")
                        return
                    }

                    val dang1Total = dang1Kwh * dang1Price
                    val dang2Total = dang2Kwh * dang2Price
                    val dang3Total = dang3Kwh * dang3Price
                    // Example: 100 × 0.5 + 50 × 0.6 + 20 × 0.8 = 50 + 30 + 16 = 96. Each tier uses
                    // its own entered amount, and nothing here splits one total consumption across
                    // the tiers.
                    val totalValue = dang1Total + dang2Total + dang3Total

                    activity.jtResultBinding.dang1DanJiaValueTv.text = DianFeiActivity.formatNumber(dang1Price)
                    activity.jtResultBinding.dang1YongDianValueTv.text = DianFeiActivity.formatNumber(dang1Kwh)
                    activity.jtResultBinding.dang2DanJiaValueTv.text = DianFeiActivity.formatNumber(dang2Price)
                    activity.jtResultBinding.dang2YongDianValueTv.text = DianFeiActivity.formatNumber(dang2Kwh)
                    activity.jtResultBinding.dang3DanJiaValueTv.text = DianFeiActivity.formatNumber(dang3Price)
                    activity.jtResultBinding.dang3YongDianValueTv.text = DianFeiActivity.formatNumber(dang3Kwh)
                    activity.jtResultBinding.totalTv.text = DianFeiActivity.formatNumber(totalValue)

                    activity.showResultState(activity.jtBinding.root, activity.jtResultBinding.root)
                }
            }
        }
    }
}
