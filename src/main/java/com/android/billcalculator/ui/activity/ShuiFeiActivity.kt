/*
 * Screen for a fee calculation with two input panels, each paired with a result panel. Only the
 * panel matching `currentTab` is shown while entering data. `onCreate` inflates the layout and
 * caches the included sub-bindings. It then hands every clickable row a `ShuiFeiClickListener`
 * carrying this activity and an integer code. `selectTab` stores the tab, restyles both tab rows
 * and calls `refreshPanels`, which rebuilds visibility from `currentTab`. `showResult` later swaps
 * an input panel for its result panel. Every method touches the `lateinit` bindings, so none may
 * run before `onCreate` assigns them.
 */
package com.android.billcalculator.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import com.android.billcalculator.R
import com.android.billcalculator.databinding.ActivityShuifeiBinding
import com.android.billcalculator.databinding.ItemSfJietiResultShuifeiBinding
import com.android.billcalculator.databinding.ItemSfJietiShuifeiBinding
import com.android.billcalculator.databinding.ItemSfShuiBinding
import com.android.billcalculator.databinding.ItemSfShuifeiResultBinding
import java.util.Locale

class ShuiFeiActivity : BaseActivity() {

    /**
     * Read by `refreshPanels` to decide which input panel is visible; 0 selects the dy panel, 1
     * the jt panel, and any other value hides both.
     */
    var currentTab = DEFAULT_TAB

    lateinit var binding: ActivityShuifeiBinding
    lateinit var dyBinding: ItemSfShuiBinding
    lateinit var jtBinding: ItemSfJietiShuifeiBinding


    lateinit var dyResultBinding: ItemSfShuifeiResultBinding
    lateinit var jtResultBinding: ItemSfJietiResultShuifeiBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityShuifeiBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // ── 绑定子 binding ──
        dyBinding = binding.dyInclude
        // These are views inside `binding`, cached so the listeners and `showResult` callers can
        // reach their fields directly.
        dyResultBinding = binding.dyResultInclude

        jtBinding = binding.jtInclude
        jtResultBinding = binding.jtResultInclude

        // ── 状态栏适配 ──
        setStatusBarHeight(binding.viewTop)

        // ── 返回按钮 ──
        binding.backRl.setOnClickListener(
            ShuiFeiClickListener(
                this,
                0
            )
        )

        // ── 输入框 ──
        val fenView = binding.fenView
        val scrollView = binding.rootScrollView
        // Each input field is wired with the same `fenView` and scroll view through the
        // `BaseActivity` helper.
        bindEditTextFocus(dyBinding.danJiaEt, fenView, scrollView)
        bindEditTextFocus(dyBinding.yongDianLiangEt, fenView, scrollView)
        // 阶梯输入框
        bindEditTextFocus(jtBinding.dang1DanJiaEt, fenView, scrollView)
        bindEditTextFocus(jtBinding.dang1YongDianEt, fenView, scrollView)
        bindEditTextFocus(jtBinding.dang2DanJiaEt, fenView, scrollView)
        bindEditTextFocus(jtBinding.dang2YongDianEt, fenView, scrollView)
        bindEditTextFocus(jtBinding.dang3DanJiaEt, fenView, scrollView)
        bindEditTextFocus(jtBinding.dang3YongDianEt, fenView, scrollView)

        // ── 标签切换 ──
        binding.dyRl.setOnClickListener(
            ShuiFeiClickListener(
                this,
                1
            )
        )
        binding.jtRl.setOnClickListener(
            ShuiFeiClickListener(
                this,
                2
            )
        )

        // ── 计算按钮 ──
        binding.okRl.setOnClickListener(
            ShuiFeiClickListener(
                this,
                3
            )
        )

    }


    /** 切换标签：更新标签样式并刷新面板可见性 */
    fun selectTab(tab: Int) {
        currentTab = tab
        // Tab 0 gives the dy row the selected drawable and white text; every other value gives it
        // the unselected look. The jt row mirrors this for tab 1.
        binding.dyRl.setBackgroundResource(if (tab == 0) R.drawable.shape_title_ok else R.drawable.shape_title_no)
        binding.dyTv.setTextColor(getColor(if (tab == 0) R.color.white else R.color.black))
        binding.jtRl.setBackgroundResource(if (tab == 1) R.drawable.shape_title_ok else R.drawable.shape_title_no)
        binding.jtTv.setTextColor(getColor(if (tab == 1) R.color.white else R.color.black))
        refreshPanels()
    }

    /** 隐藏标签栏和输入区，显示结果区 */
    fun showResult(
        inputLayout: RelativeLayout,
        resultLayout: RelativeLayout
    ) {
        // 隐藏输入区、标签栏，显示结果区
        binding.tabRl.visibility = View.GONE
        // The caller picks which input and result layouts to swap, so this works for both panels.
        inputLayout.visibility = View.GONE
        resultLayout.visibility = View.VISIBLE
        // 按钮文字改为重新计算
        binding.okTv.text = "重新计算"
    }


    /** 刷新面板可见性：显示当前标签的输入区，隐藏结果区 */
    fun refreshPanels() {
        binding.tabRl.visibility = View.VISIBLE
        // Both result panels are always hidden here, so switching tabs discards any shown result.
        binding.dyInclude.root.visibility = if (currentTab == 0) View.VISIBLE else View.GONE
        binding.jtInclude.root.visibility = if (currentTab == 1) View.VISIBLE else View.GONE
        binding.dyResultInclude.root.visibility = View.GONE
        binding.jtResultInclude.root.visibility = View.GONE
        binding.okTv.text = "计算"
    }

    companion object {
        private const val DEFAULT_TAB = 0

        /** 整数不显示小数点，非整数保留两位小数 */
        @JvmStatic
        fun formatNumber(value: Double): String {
            // Integral finite values print without decimals, e.g. 12.0 → "12"; others round to two
            // places, e.g. 3.456 → "3.46". Infinity and NaN fail this test and print through the
            // format string. `Locale.US` keeps the decimal point a dot.
            return if (value == kotlin.math.floor(value) && !value.isInfinite()) {
                value.toLong().toString()
            } else {
                "%.2f".format(Locale.US, value)
            }
        }
    }
}
