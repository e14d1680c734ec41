/*
 * Fills in the mortgage forms through the view bindings and reads the result panel. Amounts are
 * typed in units of 10 000 and rates in percent. The provident fund form (gjjBinding) is shown at
 * start; syyRl and zhRl switch to the commercial and combined forms. okRl runs the calculation,
 * and pressed again it leaves the result so the form can be changed.
 */
package com.android.billcalculator.ui.activity

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Mortgage (Table1 tile 5): 1,000,000 over 30 years at 4.9 % is 5307.27 a month, or 6861.11 first. */
@RunWith(RobolectricTestRunner::class)
class FangDaiActivityTest {

    @Test
    fun commercialEqualInstalmentThenEqualPrincipal() {
        val a = startFromTile(FangDaiActivity::class.java)
        a.binding.syyRl.tap()
        a.syBinding.amountEt.type("100")
        a.syBinding.yearsEt.type("30")
        a.syBinding.rateEt.type("4.9")
        a.binding.okRl.tap()
        assertEquals("商业贷", a.resultBinding.titleTv.text.toString())
        assertEquals("月均还款", a.resultBinding.yuejunLabelTv.text.toString())
        // 4.9 % / 12 ≈ 0.40833 % a month, over 360 months on 1 000 000, gives 5307.27.
        assertEquals("5307.27元", a.resultBinding.yuejunValueTv.text.toString())
        // 360 × 5307.27 - 1 000 000 ≈ 910 617 of interest, shown as 91.06 in units of 10 000.
        assertEquals("91.06万元", a.resultBinding.lixiValueTv.text.toString())

        a.binding.okRl.tap()
        a.syBinding.bjLl.tap()
        a.binding.okRl.tap()
        assertEquals("首月还款", a.resultBinding.yuejunLabelTv.text.toString())
        // The first month repays 1 000 000 / 360 = 2777.78 of principal plus 4083.33 of interest.
        assertEquals("6861.11元", a.resultBinding.yuejunValueTv.text.toString())
        // The total is 1 000 000 plus 4083.33 × 361 / 2 ≈ 737 042 of interest.
        assertEquals("173.70万元", a.resultBinding.huanzongValueTv.text.toString())
    }

    @Test
    fun providentFundRateUpAndCombined() {
        val a = startFromTile(FangDaiActivity::class.java)
        a.gjjBinding.amountEt.type("100")
        a.gjjBinding.yearsEt.type("30")
        a.gjjBinding.rateEt.type("3.1")
        a.gjjBinding.upIv.tap()
        a.binding.okRl.tap()
        // 3.1 % raised by a tenth is 3.41 %.
        assertEquals("4440.36元", a.resultBinding.yuejunValueTv.text.toString())

        a.binding.okRl.tap()
        a.binding.zhRl.tap()
        a.zhBinding.gjjAmountEt.type("50")
        a.zhBinding.syAmountEt.type("50")
        a.zhBinding.yearsEt.type("30")
        a.zhBinding.gjjRateEt.type("3.1")
        a.zhBinding.syRateEt.type("4.9")
        a.binding.okRl.tap()
        assertEquals("组合贷", a.resultBinding.titleTv.text.toString())
        // This uses 3.1 % without the raise: 500 000 at 3.1 % gives 2135.09 a month and 500 000 at
        // 4.9 % gives 2653.64, together 4788.72.
        assertEquals("4788.72元", a.resultBinding.yuejunValueTv.text.toString())
    }

    @Test
    fun emptyAmountGivesItsToast() {
        val a = startFromTile(FangDaiActivity::class.java)
        a.gjjBinding.yearsEt.type("30")
        a.gjjBinding.rateEt.type("3.1")
        a.binding.okRl.tap()
        assertEquals("请输入贷款金额", ShadowToast.getTextOfLatestToast())
        // The button keeps its calculate label, so the screen did not switch to the result.
        assertEquals("计算", a.binding.okTv.text.toString())
    }
}
