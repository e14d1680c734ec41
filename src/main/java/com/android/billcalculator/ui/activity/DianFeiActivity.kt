/*
 * Drives a screen with two input forms, tab 0 (the dy include) and tab 1 (the jt include), each
 * paired with a result include. onCreate inflates the layout, caches the four include bindings and
 * gives each clickable view a DianFeiClickListener tagged with an ACTION code. selectTab records
 * currentTab and restyles the tab strip, then refreshTabVisibility shows that tab's input and
 * hides both results. showResultState goes the other way, hiding the tab strip and an input to
 * reveal a result, and each of these two methods sets the button label for its state.
 */
package com.android.billcalculator.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import com.android.billcalculator.R
import com.android.billcalculator.databinding.ActivityDianfeiBinding
import com.android.billcalculator.databinding.ItemSfDyBinding
import com.android.billcalculator.databinding.ItemSfDyResultBinding
import com.android.billcalculator.databinding.ItemSfJietiBinding
import com.android.billcalculator.databinding.ItemSfJietiResultBinding
import java.util.Locale

class DianFeiActivity : BaseActivity() {
    lateinit var binding: ActivityDianfeiBinding
    /**
     * Holds 0 or 1 and is read by refreshTabVisibility; any other value leaves both input includes
     * hidden.
     */
    var currentTab: Int = 0

    // include 绑定
    lateinit var dyBinding: ItemSfDyBinding
    /**
     * These lateinit bindings are assigned in onCreate, and reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dyResultBinding: ItemSfDyResultBinding
    lateinit var jtBinding: ItemSfJietiBinding
    lateinit var jtResultBinding: ItemSfJietiResultBinding

    companion object {
        /**
         * These codes only tell listener instances apart and are numbered separately from the tab
         * indices 0 and 1.
         */
        private const val ACTION_BACK = 0
        private const val ACTION_TAB_STANDARD = 1
        private const val ACTION_TAB_TIERED = 2
        private const val ACTION_CALCULATE = 3

        /** 格式化数字：整数去掉小数点，否则保留两位小数 */
        fun formatNumber(d: Double): String {
            // Whole finite values print without a decimal point, e.g. 25.0 gives "25"; others use
            // %.2f under Locale.US so the separator is a dot, e.g. 3.14159 gives "3.14".
            return if (d == kotlin.math.floor(d) && !d.isInfinite()) {
                d.toLong().toString()
            } else {
                String.format(Locale.US, "%.2f", d)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDianfeiBinding.inflate(layoutInflater)
        setContentView(binding.root)

        dyBinding = binding.dyInclude
        dyResultBinding = binding.dyResultInclude
        jtBinding = binding.jtInclude
        jtResultBinding = binding.jtResultInclude

        setStatusBarHeight(binding.viewTop)

        binding.backRl.setOnClickListener(DianFeiClickListener(this, ACTION_BACK))

        val ctrlView = binding.fenView
        val scrollView = binding.rootScrollView
        bindEditTextFocus(dyBinding.danJiaEt, ctrlView, scrollView)
        bindEditTextFocus(dyBinding.yongDianLiangEt, ctrlView, scrollView)
        bindEditTextFocus(jtBinding.dang1DanJiaEt, ctrlView, scrollView)
        bindEditTextFocus(jtBinding.dang1YongDianEt, ctrlView, scrollView)
        bindEditTextFocus(jtBinding.dang2DanJiaEt, ctrlView, scrollView)
        bindEditTextFocus(jtBinding.dang2YongDianEt, ctrlView, scrollView)
        bindEditTextFocus(jtBinding.dang3DanJiaEt, ctrlView, scrollView)
        bindEditTextFocus(jtBinding.dang3YongDianEt, ctrlView, scrollView)

        // Tab 切换
        binding.dyRl.setOnClickListener(DianFeiClickListener(this, ACTION_TAB_STANDARD))
        binding.jtRl.setOnClickListener(DianFeiClickListener(this, ACTION_TAB_TIERED))

        // 确定/计算
        binding.okRl.setOnClickListener(DianFeiClickListener(this, ACTION_CALCULATE))
    }

    /** 选中 Tab 切换 */
    fun selectTab(tab: Int) {
        // Stored first because refreshTabVisibility reads currentTab instead of taking the tab as
        // a parameter.
        currentTab = tab
        // Tab 标签切换
        binding.dyRl.setBackgroundResource(if (tab == 0) R.drawable.shape_title_ok else R.drawable.shape_title_no)
        binding.dyTv.setTextColor(getColor(if (tab == 0) R.color.white else R.color.black))
        binding.jtRl.setBackgroundResource(if (tab == 1) R.drawable.shape_title_ok else R.drawable.shape_title_no)
        binding.jtTv.setTextColor(getColor(if (tab == 1) R.color.white else R.color.black))
        refreshTabVisibility()
    }

    /** 隐藏结果，显示输入区 */
    fun refreshTabVisibility() {
        binding.tabRl.visibility = View.VISIBLE
        // 输入区
        binding.dyInclude.root.visibility = if (currentTab == 0) View.VISIBLE else View.GONE
        binding.jtInclude.root.visibility = if (currentTab == 1) View.VISIBLE else View.GONE
        // 结果区全部隐藏
        binding.dyResultInclude.root.visibility = View.GONE
        binding.jtResultInclude.root.visibility = View.GONE
        binding.okTv.text = "计算"
    }

    /** 隐藏 tab 和输入区，显示结果 */
    fun showResultState(
        inputInclude: RelativeLayout,
        resultInclude: RelativeLayout
    ) {
        // The caller chooses which input and result to swap, and refreshTabVisibility later
        // reverts all three visibility changes and the label.
        binding.tabRl.visibility = View.GONE
        inputInclude.visibility = View.GONE
        resultInclude.visibility = View.VISIBLE
        binding.okTv.text = "重新计算"
    }
}
