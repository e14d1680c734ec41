/*
 * Types prices and usages into the electricity, water and gas calculators, then checks the totals,
 * the result panels and the validation toasts. Each test gets its activity from startFromTile.
 * okRl computes and, once a result shows, returns to the input; jtRl switches to the three-tier
 * inputs. The expected totals show whole amounts without decimals and all others with two places.
 */
package com.android.billcalculator.ui.activity

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Electricity, water and gas bills (Table1 tiles 10, 9, 11): single rate and three tiers. */
@RunWith(RobolectricTestRunner::class)
class UtilityBillsTest {

    @Test
    fun electricitySingleRate() {
        val a = startFromTile(DianFeiActivity::class.java)
        a.dyBinding.danJiaEt.type("0.5")
        a.dyBinding.yongDianLiangEt.type("100")
        a.binding.okRl.tap()
        // 0.5 × 100 = 50, shown as "50" with no decimals, whereas 3.45 × 12 = 41.4 in the water
        // test is shown as "41.40".
        assertEquals("50", a.dyResultBinding.totalTv.text.toString())
        assertEquals(View.VISIBLE, a.dyResultBinding.root.visibility)
        assertEquals("重新计算", a.binding.okTv.text.toString())
        // The same button goes back to the input.
        a.binding.okRl.tap()
        assertEquals(View.VISIBLE, a.dyBinding.root.visibility)
        assertEquals(View.GONE, a.dyResultBinding.root.visibility)
    }

    @Test
    fun electricityThreeTiersSum() {
        val a = startFromTile(DianFeiActivity::class.java)
        a.binding.jtRl.tap()
        a.jtBinding.dang1DanJiaEt.type("0.5"); a.jtBinding.dang1YongDianEt.type("100")
        a.jtBinding.dang2DanJiaEt.type("0.6"); a.jtBinding.dang2YongDianEt.type("50")
        a.jtBinding.dang3DanJiaEt.type("0.8"); a.jtBinding.dang3YongDianEt.type("20.5")
        a.binding.okRl.tap()
        // The three tiers give 0.5 × 100 + 0.6 × 50 + 0.8 × 20.5 = 50 + 30 + 16.4 = 96.4, shown
        // with two places. The tier-3 usage 20.5 is echoed as "20.50".
        assertEquals("96.40", a.jtResultBinding.totalTv.text.toString())
        assertEquals("20.50", a.jtResultBinding.dang3YongDianValueTv.text.toString())
    }

    @Test
    fun electricityEmptyPriceAndNegativeTier() {
        val a = startFromTile(DianFeiActivity::class.java)
        a.dyBinding.yongDianLiangEt.type("100")
        a.binding.okRl.tap()
        // Usage alone is not enough: a missing unit price must raise the price toast and leave the
        // result panel hidden.
        assertEquals("请输入单价", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, a.dyResultBinding.root.visibility)

        a.binding.jtRl.tap()
        listOf(a.jtBinding.dang1DanJiaEt, a.jtBinding.dang1YongDianEt, a.jtBinding.dang2DanJiaEt,
            a.jtBinding.dang2YongDianEt, a.jtBinding.dang3DanJiaEt).forEach { it.type("1") }
        a.jtBinding.dang3YongDianEt.type("-1")
        a.binding.okRl.tap()
        // Every other tier field holds 1, so the negative-number toast can only come from the -1
        // usage in tier 3.
        assertEquals("输入不能为负数", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun waterSingleRateAndMissingTier() {
        val a = startFromTile(ShuiFeiActivity::class.java)
        a.dyBinding.danJiaEt.type("3.45")
        a.dyBinding.yongDianLiangEt.type("12")
        a.binding.okRl.tap()
        assertEquals("41.40", a.dyResultBinding.totalTv.text.toString())

        a.binding.okRl.tap()
        a.binding.jtRl.tap()
        a.jtBinding.dang1DanJiaEt.type("3.45"); a.jtBinding.dang1YongDianEt.type("12")
        a.binding.okRl.tap()
        // Only tier 1 is filled, so the toast asking for every tier's price and usage is expected.
        assertEquals("请完整填写各档单价和用水量", ShadowToast.getTextOfLatestToast())
        a.jtBinding.dang2DanJiaEt.type("4.83"); a.jtBinding.dang2YongDianEt.type("0")
        a.jtBinding.dang3DanJiaEt.type("5.83"); a.jtBinding.dang3YongDianEt.type("0")
        // Tiers 2 and 3 with zero usage are accepted, so the total is tier 1 alone: 3.45 × 12 =
        // 41.40.
        a.binding.okRl.tap()
        assertEquals("41.40", a.jtResultBinding.totalTv.text.toString())
    }

    @Test
    fun gasOkButtonComputes() {
        val a = startFromTile(RanqiActivity::class.java)
        a.dyBinding.danJiaEt.type("2.61")
        a.dyBinding.yongDianLiangEt.type("30")
        a.binding.okRl.tap()
        // 2.61 × 30 = 78.3 shows as "78.30", and the unit price is echoed in the result.
        assertEquals("78.30", a.dyResultBinding.totalTv.text.toString())
        assertEquals("2.61", a.dyResultBinding.danJiaValueTv.text.toString())

        a.binding.okRl.tap()
        a.binding.jtRl.tap()
        a.jtBinding.dang1DanJiaEt.type("2"); a.jtBinding.dang1YongDianEt.type("100")
        a.jtBinding.dang2DanJiaEt.type("3"); a.jtBinding.dang2YongDianEt.type("50")
        a.jtBinding.dang3DanJiaEt.type("4"); a.jtBinding.dang3YongDianEt.type("10")
        a.binding.okRl.tap()
        // 2 × 100 + 3 × 50 + 4 × 10 = 390, a whole amount, so no decimals appear.
        assertEquals("390", a.jtResultBinding.totalTv.text.toString())
    }

    @Test
    fun gasTiersWithoutUsageAskForUsage() {
        val a = startFromTile(RanqiActivity::class.java)
        a.binding.jtRl.tap()
        listOf(a.jtBinding.dang1DanJiaEt, a.jtBinding.dang2DanJiaEt, a.jtBinding.dang3DanJiaEt).forEach { it.type("2") }
        listOf(a.jtBinding.dang1YongDianEt, a.jtBinding.dang2YongDianEt, a.jtBinding.dang3YongDianEt).forEach { it.type("0") }
        a.binding.okRl.tap()
        // Unlike water, gas with zero usage in every tier is refused with the usage toast and no
        // result panel.
        assertEquals("请输入用气量", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, a.jtResultBinding.root.visibility)
    }
}
