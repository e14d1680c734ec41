/*
 * Computes loan repayments for three categories, 0, 1 and 2, shown through the gjj, syy and zh
 * includes, and one shared result include. onCreate gives each clickable view a
 * FangDaiClickListener carrying an ACTION code. selectCategory stores currentCategory, restyles
 * the three category buttons, and calls refreshCategoryVisibility to show only that category's
 * input. calculateLoan is a companion function that reads no activity state. It validates three
 * text inputs, shows a toast through ToastUtil and returns null for the first bad one, or returns
 * a CalcResult.
 */
package com.android.billcalculator.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import kotlin.math.roundToInt
import app.util.ToastUtil
import com.android.billcalculator.R
import com.android.billcalculator.databinding.ActivityFangdaiBinding
import com.android.billcalculator.databinding.ItemGongjijinBinding
import com.android.billcalculator.databinding.ItemResultBinding
import com.android.billcalculator.databinding.ItemShangyeBinding
import com.android.billcalculator.databinding.ItemZhuheBinding
import java.util.Locale

class FangDaiActivity : BaseActivity() {
    lateinit var binding: ActivityFangdaiBinding
    lateinit var gjjBinding: ItemGongjijinBinding
    lateinit var syBinding: ItemShangyeBinding
    lateinit var zhBinding: ItemZhuheBinding
    lateinit var resultBinding: ItemResultBinding
    /**
     * Starts at category 0; refreshCategoryVisibility maps 0, 1 and 2 to the three includes, and
     * any other value hides all of them.
     */
    var currentCategory: Int = GJJ
    var resultShown = false
    var gjjBenXi = true
    var syBenXi = true
    var zhBenXi = true
    var gjjRateUp = false
    var zhRateUp = false

    companion object {
        /**
         * Only category 0 has a named constant; 1 and 2 appear as literals in selectCategory and
         * refreshCategoryVisibility.
         */
        private const val GJJ = 0

        /**
         * Codes passed to FangDaiClickListener; their numbering is independent of the category
         * indices.
         */
        private const val ACTION_BACK = 0
        private const val ACTION_TOGGLE_BEN = 1
        private const val ACTION_TOGGLE_LIXI = 2
        private const val ACTION_TOGGLE_DJKG = 3
        private const val ACTION_CATEGORY_GJJ = 4
        private const val ACTION_FIELD_TOGGLE_BEN = 5
        private const val ACTION_CALCULATE = 6
        private const val ACTION_CATEGORY_SYY = 7
        private const val ACTION_CATEGORY_ZH = 8
        private const val ACTION_GJJ_HUANKUAN = 9
        private const val ACTION_GJJ_DIYA = 10
        private const val ACTION_SYY_HUANKUAN = 11
        private const val ACTION_SYY_DIYA = 12

        /** 格式化数字：整数去掉小数点，否则保留两位小数 */
        fun formatNumber(d: Double): String {
            // Same rule as in DianFeiActivity: 12.0 gives "12", while 12.39 stays "12.39".
            return if (d == kotlin.math.floor(d) && !d.isInfinite()) {
                d.toLong().toString()
            } else {
                String.format(Locale.US, "%.2f", d)
            }
        }

        /** 计算贷款结果 */
        fun calculateLoan(
            daiKuanStr: String, nianLiStr: String, liLvStr: String,
            isBenXi: Boolean, lilvKG: Boolean, loanTitle: String
        ): CalcResult? {
            // Unparseable text becomes null and is rejected below; checks run in the order amount,
            // years, rate, so only the first problem is reported.
            val daiKuan = daiKuanStr.toDoubleOrNull()
            val nianLi = nianLiStr.toDoubleOrNull()
            val liLv = liLvStr.toDoubleOrNull()
            if (daiKuan == null || daiKuan <= 0) {
                ToastUtil.show("请输入贷款金额")
                return null
            }
            if (nianLi == null || nianLi <= 0) {
                ToastUtil.show("请输入贷款年限")
                return null
            }
            // A rate of exactly 0 passes, unlike amount and years, and leads to the interest-free
            // branch.
            if (liLv == null || liLv < 0) {
                ToastUtil.show("请输入贷款利率")
                return null
            }

            // With lilvKG the entered rate is raised by 10%, e.g. 4.9 becomes about 5.39.
            val actualRate = if (lilvKG) liLv * 1.1 else liLv
            // Years become whole months rounded to nearest, e.g. 2.5 gives 30; the amount is in
            // units of 10000 and the rate is an annual percentage.
            val totalMonths = (nianLi * 12).roundToInt()
            val principal = daiKuan * 10000
            val monthlyRate = actualRate / 100 / 12

            // Worked case: amount 12, years 1, rate 6 gives principal 120000, 12 months and
            // monthlyRate 0.005; at zero rate the payment is just 120000 / 12 = 10000.
            val (monthlyPayment, interest) = when {
                monthlyRate <= 0 -> principal / totalMonths to 0.0
                // The annuity formula gives one equal payment for every month, and the interest is
                // all payments minus the principal.
                isBenXi -> {
                    val mp = monthlyRate * principal * Math.pow(1 + monthlyRate, totalMonths.toDouble()) /
                            (Math.pow(1 + monthlyRate, totalMonths.toDouble()) - 1)
                    mp to mp * totalMonths - principal
                }
                else -> {
                    val mp = principal / totalMonths + principal * monthlyRate
                    mp to (principal * (totalMonths + 1) * monthlyRate / 2)
                }
            }

            // Totals are scaled back to units of 10000, so 123900 becomes 12.39 and 3900 becomes
            // 0.39, while the monthly payment stays in base units.
            return CalcResult(
                loanTitle, daiKuan, nianLi,
                (principal + interest) / 10000, interest / 10000, monthlyPayment, isBenXi
            )
        }

        /** 开关按钮背景切换 */
        fun setToggleBackground(leftBtn: View, rightBtn: View, isLeftActive: Boolean) {
            // Exactly one of the two views gets shape_f_ok, chosen by isLeftActive.
            leftBtn.setBackgroundResource(if (isLeftActive) R.drawable.shape_f_ok else R.drawable.shape_f_no)
            rightBtn.setBackgroundResource(if (isLeftActive) R.drawable.shape_f_no else R.drawable.shape_f_ok)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFangdaiBinding.inflate(layoutInflater)
        setContentView(binding.root)

        gjjBinding = binding.gjjInclude
        syBinding = binding.syyInclude
        zhBinding = binding.zhInclude
        resultBinding = binding.resultInclude

        // 状态栏高度
        setStatusBarHeight(binding.viewTop)

        // 初始化
        binding.backRl.setOnClickListener(FangDaiClickListener(this, ACTION_BACK))
        binding.gjjRl.setOnClickListener(FangDaiClickListener(this, ACTION_CATEGORY_GJJ))
        binding.syyRl.setOnClickListener(FangDaiClickListener(this, ACTION_CATEGORY_SYY))
        binding.zhRl.setOnClickListener(FangDaiClickListener(this, ACTION_CATEGORY_ZH))

        // GJJ/SYY/ZH 的本金利息区开关
        gjjBinding.bxlLl.setOnClickListener(FangDaiClickListener(this, ACTION_GJJ_HUANKUAN))
        gjjBinding.bjLl.setOnClickListener(FangDaiClickListener(this, ACTION_GJJ_DIYA))
        syBinding.bxlLl.setOnClickListener(FangDaiClickListener(this, ACTION_SYY_HUANKUAN))
        syBinding.bjLl.setOnClickListener(FangDaiClickListener(this, ACTION_SYY_DIYA))
        zhBinding.bxlLl.setOnClickListener(FangDaiClickListener(this, ACTION_TOGGLE_BEN))
        zhBinding.bjLl.setOnClickListener(FangDaiClickListener(this, ACTION_TOGGLE_LIXI))

        // 开关按钮
        gjjBinding.upIv.setOnClickListener(FangDaiClickListener(this, ACTION_TOGGLE_DJKG))
        zhBinding.upIv.setOnClickListener(FangDaiClickListener(this, ACTION_FIELD_TOGGLE_BEN))

        // 确定/计算按钮
        binding.okRl.setOnClickListener(FangDaiClickListener(this, ACTION_CALCULATE))
    }

    /** 选中分类主方法：根据 category 切换可视区域和样式 */
    fun selectCategory(category: Int) {
        currentCategory = category
        // Each button is compared with its own index, so for 0 to 2 exactly one appears selected.
        setCategoryStyle(binding.gjjRl, binding.gjjTv, category == 0)
        setCategoryStyle(binding.syyRl, binding.syyTv, category == 1)
        setCategoryStyle(binding.zhRl, binding.zhTv, category == 2)
        refreshCategoryVisibility()
    }

    /** 隐藏结果区，显示分类区 */
    fun refreshCategoryVisibility() {
        binding.categoryRl.visibility = View.VISIBLE
        binding.gjjInclude.root.visibility = if (currentCategory == 0) View.VISIBLE else View.GONE
        binding.syyInclude.root.visibility = if (currentCategory == 1) View.VISIBLE else View.GONE
        binding.zhInclude.root.visibility = if (currentCategory == 2) View.VISIBLE else View.GONE
        // The result include is hidden and the label reset on every category change, which returns
        // the screen to input mode.
        binding.resultInclude.root.visibility = View.GONE
        binding.okTv.text = "计算"
    }

    /** 切换分类按钮样式（选中/未选中） */
    fun setCategoryStyle(rl: View, tv: TextView, isSelected: Boolean) {
        // Selected buttons use shape_jilu_ok with white text; unselected ones use shape_jilu_no
        // with color5781F6.
        if (isSelected) {
            rl.setBackgroundResource(R.drawable.shape_jilu_ok)
            tv.setTextColor(getColor(R.color.white))
        } else {
            rl.setBackgroundResource(R.drawable.shape_jilu_no)
            tv.setTextColor(getColor(R.color.color5781F6))
        }
    }

}
