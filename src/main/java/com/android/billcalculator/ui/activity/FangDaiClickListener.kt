/*
 * Routes every button of the FangDaiActivity loan screen through one listener class, with the
 * actionId given at construction choosing what a click does. Ids 1, 2, 3, 5 and 9 to 12 set or
 * flip a flag on the activity and restyle the views of the gjj, sy or zh input panel that the flag
 * belongs to. Id 6 reads the panel picked by currentCategory, computes a CalcResult and swaps the
 * input panels for the result panel. The flags are read only when id 6 runs, so they take effect
 * at the next calculation.
 */
package com.android.billcalculator.ui.activity

import android.view.View
import kotlin.math.roundToInt
import com.android.billcalculator.R
import kotlin.math.pow
import app.util.ToastUtil

/**
 * Each button gets its own instance with a fixed actionId, and all of them share the activity's
 * mutable fields.
 */
class FangDaiClickListener(private val activity: FangDaiActivity, private val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any id not listed below, including 12, falls to the final else branch, which selects the
        // second repayment option of the sy panel.
        when (actionId) {
            0 -> activity.finish()
            1 -> {
                activity.apply {
                    zhBenXi = true
                    // The true argument marks the bxV side of the toggle as chosen, and false
                    // marks the bjV side.
                    FangDaiActivity.setToggleBackground(zhBinding.bxV, zhBinding.bjV, true)
                }
            }
            2 -> {
                activity.apply {
                    zhBenXi = false
                    FangDaiActivity.setToggleBackground(zhBinding.bxV, zhBinding.bjV, false)
                }
            }
            3 -> {
                activity.apply {
                    // Each press inverts the flag, and the icon is set from the new value so the
                    // picture always matches the flag.
                    gjjRateUp = !gjjRateUp
                    gjjBinding.upIv.setImageResource(if (gjjRateUp) R.drawable.h_on else R.drawable.h_off)
                }
            }
            4 -> activity.selectCategory(0)
            5 -> {
                activity.apply {
                    zhRateUp = !zhRateUp
                    zhBinding.upIv.setImageResource(if (zhRateUp) R.drawable.h_on else R.drawable.h_off)
                }
            }
            6 -> {
                activity.apply {
                    // The same action both calculates and leaves the results, depending on whether
                    // the result panel is showing now.
                    val isResultVisible = binding.resultInclude.root.visibility == View.VISIBLE
                    if (isResultVisible) {
                        // While results are showing, the press calls refreshCategoryVisibility and
                        // no calculation runs.
                        refreshCategoryVisibility()
                    } else {
                        // A null result means validation failed and a toast was shown, so the
                        // views below stay unchanged.
                        val result: CalcResult? = when (currentCategory) {
                            0 -> {
                                val amountStr = gjjBinding.amountEt.text.toString()
                                val yearsStr = gjjBinding.yearsEt.text.toString()
                                val rateStr = gjjBinding.rateEt.text.toString()
                                FangDaiActivity.calculateLoan(amountStr, yearsStr, rateStr, gjjBenXi, gjjRateUp, "公积金贷")
                            }
                            1 -> {
                                val amountStr = syBinding.amountEt.text.toString()
                                val yearsStr = syBinding.yearsEt.text.toString()
                                val rateStr = syBinding.rateEt.text.toString()
                                // The sy panel always passes false for the rate increase, so only
                                // the gjj and zh panels can raise the rate.
                                FangDaiActivity.calculateLoan(amountStr, yearsStr, rateStr, syBenXi, false, "商业贷")
                            }
                            else -> {
                                val gjjWan = zhBinding.gjjAmountEt.text.toString().toDoubleOrNull()
                                val syWan = zhBinding.syAmountEt.text.toString().toDoubleOrNull()
                                val years = zhBinding.yearsEt.text.toString().toDoubleOrNull()
                                val gjjRate = zhBinding.gjjRateEt.text.toString().toDoubleOrNull()
                                val syRate = zhBinding.syRateEt.text.toString().toDoubleOrNull()
                                // Only the first failing check shows a toast. A zero amount is
                                // allowed for one part as long as the two parts together are above
                                // zero.
                                when {
                                    gjjWan == null || gjjWan < 0 -> { ToastUtil.show("请输入贷款金额"); null }
                                    syWan == null || syWan < 0  -> { ToastUtil.show("请输入贷款金额"); null }
                                    gjjWan + syWan <= 0         -> { ToastUtil.show("请输入贷款金额"); null }
                                    years == null || years <= 0 -> { ToastUtil.show("请输入贷款年限"); null }
                                    gjjRate == null || gjjRate < 0 -> { ToastUtil.show("请输入贷款利率"); null }
                                    syRate == null || syRate < 0   -> { ToastUtil.show("请输入贷款利率"); null }
                                    else -> {
                                        // The rate increase applies only to the gjj part. For
                                        // example, 3.1 becomes 3.41, while syRate stays as
                                        // entered.
                                        val adjRate = if (zhRateUp) gjjRate * 1.1 else gjjRate
                                        // Years become a whole count of months, so 2.5 years gives
                                        // n = 30.
                                        val n = (years * 12).roundToInt().toDouble()
                                        // Amounts are entered in units of 10000 and converted
                                        // here. Results are divided by 10000 again at CalcResult,
                                        // except the monthly payment.
                                        val gjjP   = gjjWan * 10000
                                        // An annual percentage becomes a monthly fraction. For
                                        // example, 6 becomes 0.005.
                                        val gjjMr  = adjRate / 100 / 12
                                        val syP    = syWan * 10000
                                        val syMr   = syRate  / 100 / 12
                                        val (totalRepayAll, totalInterestAll, firstPay) = if (zhBenXi) {
                                            // This is the equal-instalment formula P·r·c/(c−1)
                                            // with c = (1+r)^n, and it falls back to P/n at zero
                                            // rate to avoid dividing by zero. For example, P =
                                            // 100000, r = 0.005 and n = 12 give c ≈ 1.06168 and a
                                            // payment of about 8606.64.
                                            val gjjPay = if (gjjMr <= 0) gjjP / n else run { val c = (1+gjjMr).pow(n); gjjMr*gjjP*c/(c-1) }
                                            val syPay  = if (syMr  <= 0) syP  / n else run { val c = (1+syMr ).pow(n); syMr *syP *c/(c-1) }
                                            val mp = gjjPay + syPay
                                            // Total interest is everything paid minus both
                                            // principals, and the first payment equals every later
                                            // one.
                                            Triple(mp * n, mp * n - gjjP - syP, mp)
                                        } else {
                                            // With equal principal, the first month pays P/n plus
                                            // a full month of interest on each part. For example,
                                            // P = 120000, n = 120 and r = 0.005 give 1000 + 600 =
                                            // 1600.
                                            val firstMonth = syP / n + (gjjP * gjjMr + gjjP / n) + syP * syMr
                                            // Interest falls linearly as principal is repaid, so
                                            // its sum is (n+1)·P·r/2 per part. The example above
                                            // gives 121 × 300 = 36300.
                                            val interest = (n + 1) * syP * syMr / 2 + (n + 1) * gjjP * gjjMr / 2
                                            Triple(gjjP + syP + interest, interest, firstMonth)
                                        }
                                        // The argument order is title, principal, years, total
                                        // repaid, interest, monthly payment and method, matching
                                        // the fields read from it below.
                                        CalcResult("组合贷", syWan + gjjWan, years, totalRepayAll / 10000, totalInterestAll / 10000, firstPay, zhBenXi)
                                    }
                                }
                            }
                        }
                        result?.let {
                            resultBinding.titleTv.text = it.title
                            resultBinding.zongValueTv.text = "${FangDaiActivity.formatNumber(it.totalWan)}万元"
                            resultBinding.nianValueTv.text = "${FangDaiActivity.formatNumber(it.years)}年"
                            resultBinding.huanzongValueTv.text = "${FangDaiActivity.formatNumber(it.totalPayWan)}万元"
                            resultBinding.lixiValueTv.text = "${FangDaiActivity.formatNumber(it.interestWan)}万元"
                            // The payment label depends on the method, because equal principal has
                            // no fixed monthly amount and the first month is shown instead.
                            resultBinding.yuejunLabelTv.text = if (it.isBenXi) "月均还款" else "首月还款"
                            resultBinding.yuejunValueTv.text = "${FangDaiActivity.formatNumber(it.monthPayYuan)}元"
                            // All three input panels and the category row are hidden, so only the
                            // result panel remains until the next press of id 6 calls
                            // refreshCategoryVisibility.
                            binding.categoryRl.visibility = View.GONE
                            binding.gjjInclude.root.visibility = View.GONE
                            binding.syyInclude.root.visibility = View.GONE
                            binding.zhInclude.root.visibility = View.GONE
                            binding.resultInclude.root.visibility = View.VISIBLE
                            binding.okTv.text = "重新计算"
                        }
                    }
                }
            }
            7 -> activity.selectCategory(1)
            8 -> activity.selectCategory(2)
            9 -> {
                activity.apply {
                    gjjBenXi = true
                    FangDaiActivity.setToggleBackground(gjjBinding.bxV, gjjBinding.bjV, true)
                }
            }
            10 -> {
                activity.apply {
                    gjjBenXi = false
                    FangDaiActivity.setToggleBackground(gjjBinding.bxV, gjjBinding.bjV, false)
                }
            }
            11 -> {
                activity.apply {
                    syBenXi = true
                    FangDaiActivity.setToggleBackground(syBinding.bxV, syBinding.bjV, true)
                }
            }
            else -> {
                activity.apply {
                    syBenXi = false
                    FangDaiActivity.setToggleBackground(syBinding.bxV, syBinding.bjV, false)
                }
            }
        }
    }
}
