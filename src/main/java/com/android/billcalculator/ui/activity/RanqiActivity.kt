/*
 * Holds a screen with two tabs, dy and jt, each with its own input layout and result layout. Tab
 * headers and the visible input follow tabType through selectTab and refreshTabViews, and
 * showResultLayout swaps an input layout for its result. RanqiClickListener, which the ok button
 * uses, is expected to drive these steps. formatAmount turns doubles into display text without
 * needless decimals.
 */
package com.android.billcalculator.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import com.android.billcalculator.R
import com.android.billcalculator.databinding.ActivityRanqiBinding
import com.android.billcalculator.databinding.ItemQiBinding
import com.android.billcalculator.databinding.ItemQiResultBinding
import com.android.billcalculator.databinding.ItemSfJietiQiBinding
import com.android.billcalculator.databinding.ItemSfJietiResultQiBinding
import java.util.Locale

/**
 * Two tabs, each with an input layout and a result layout; the ok button computes into the result
 * layout, or goes back to the input when a result is shown.
 */
class RanqiActivity : BaseActivity() {
    lateinit var binding : ActivityRanqiBinding

    /**
     * 0 means the dy tab and 1 means the jt tab. onCreate never calls selectTab, so the first tab
     * look comes from the layout XML.
     */
    var tabType = 0
    /**
     * Shortcuts to the four included layouts, set in onCreate before anything else reads them.
     */
    lateinit var dyBinding: ItemQiBinding
    lateinit var dyResultBinding: ItemQiResultBinding
    lateinit var jtBinding: ItemSfJietiQiBinding
    lateinit var jtResultBinding: ItemSfJietiResultQiBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRanqiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        dyBinding = binding.dyInclude
        dyResultBinding = binding.dyResultInclude
        jtBinding = binding.jtInclude
        jtResultBinding = binding.jtResultInclude
        setStatusBarHeight(binding.viewTop)
        binding.backRl.setOnClickListener { finish() }
        // All eight inputs, the two of the dy tab and the six of the jt tab's three dang rows, are
        // registered with the BaseActivity helper together with fenView and rootScrollView.
        bindEditTextFocus(dyBinding.danJiaEt, binding.fenView, binding.rootScrollView)
        bindEditTextFocus(dyBinding.yongDianLiangEt, binding.fenView, binding.rootScrollView)
        bindEditTextFocus(jtBinding.dang1DanJiaEt, binding.fenView, binding.rootScrollView)
        bindEditTextFocus(jtBinding.dang1YongDianEt, binding.fenView, binding.rootScrollView)
        bindEditTextFocus(jtBinding.dang2DanJiaEt, binding.fenView, binding.rootScrollView)
        bindEditTextFocus(jtBinding.dang2YongDianEt, binding.fenView, binding.rootScrollView)
        bindEditTextFocus(jtBinding.dang3DanJiaEt, binding.fenView, binding.rootScrollView)
        bindEditTextFocus(jtBinding.dang3YongDianEt, binding.fenView, binding.rootScrollView)
        binding.dyRl.setOnClickListener { selectTab(0) }
        binding.jtRl.setOnClickListener { selectTab(1) }
        // 计算，结果显示时回到输入页
        binding.okRl.setOnClickListener(RanqiClickListener(this, 3))
    }

    fun selectTab(tab: Int) {
        tabType = tab
        // A value other than 0 or 1 leaves both headers in the unselected style, and
        // refreshTabViews then hides both input layouts.
        binding.dyRl.setBackgroundResource(if (tab == 0) R.drawable.shape_title_ok else R.drawable.shape_title_no)
        binding.dyTv.setTextColor(getColor(if (tab == 0) R.color.white else R.color.black))
        binding.jtRl.setBackgroundResource(if (tab == 1) R.drawable.shape_title_ok else R.drawable.shape_title_no)
        binding.jtTv.setTextColor(getColor(if (tab == 1) R.color.white else R.color.black))
        refreshTabViews()
    }

    fun refreshTabViews() {
        // Undoes each change showResultLayout makes: the tabs reappear, only the chosen input
        // shows, both results are hidden and the button label goes back to "计算".
        binding.tabRl.visibility = View.VISIBLE
        binding.dyInclude.root.visibility = if (tabType == 0) View.VISIBLE else View.GONE
        binding.jtInclude.root.visibility = if (tabType == 1) View.VISIBLE else View.GONE
        binding.dyResultInclude.root.visibility = View.GONE
        binding.jtResultInclude.root.visibility = View.GONE
        binding.okTv.text = "计算"
    }

    /**
     * Hiding tabRl keeps the tab from changing while the result is shown.
     */
    fun showResultLayout(inputRoot: RelativeLayout, resultRoot: RelativeLayout) {
        binding.tabRl.visibility = View.GONE
        inputRoot.visibility = View.GONE
        resultRoot.visibility = View.VISIBLE
        binding.okTv.text = "重新计算"
    }

    companion object {
        @JvmStatic
        fun formatAmount(value: Double): String {
            // Whole values print with no decimals, so 12.0 gives "12" and 3.5 gives "3.50". NaN
            // and infinities take the format branch. Locale.US keeps the decimal point a dot in
            // every locale.
            return if (value % 1.0 == 0.0 && !value.isInfinite()) {
                value.toLong().toString()
            } else {
                String.format(Locale.US, "%.2f", value)
            }
        }
    }
}
