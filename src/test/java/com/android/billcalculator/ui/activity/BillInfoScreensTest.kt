/*
 * Opens the bill information screens the way their tiles do, through startFromTile, and reads what
 * their lists and text views show. FeiYongActivity switches its formula list with the dianFeiRl
 * and ranQiRl buttons. JiaGeActivity and ZhiNanActivity pick their content from the TitleKey
 * extra. The entries of BaoXiuFuWuActivity hold clickable spans that start a dial intent or a
 * browse intent.
 */
package com.android.billcalculator.ui.activity

import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billcalculator.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.ZhiNanRepository

/** Fee formulas (tile 2), price tables (1, 12, default), guides (6-8), repair directory (4). */
@RunWith(RobolectricTestRunner::class)
class BillInfoScreensTest {

    /**
     * Measures and lays out the list at 1080 × 4000 before the lookup, because
     * findViewHolderForAdapterPosition returns null for rows that are not laid out, and the !!
     * would then fail.
     */
    private fun RecyclerView.text(position: Int, id: Int): String {
        measure(0, 0); layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()
    }

    @Test
    fun feeFormulasShowEachTypesSections() {
        val a = startFromTile(FeiYongActivity::class.java)
        // With no tap, the screen opens on the water formulas.
        assertEquals("一、基础水费公式", a.binding.recyclerView.text(0, R.id.titTv))
        a.binding.dianFeiRl.tap()
        assertEquals("一、基础电费公式", a.binding.recyclerView.text(0, R.id.titTv))
        a.binding.ranQiRl.tap()
        assertEquals("一、燃气费通用公式", a.binding.recyclerView.text(0, R.id.titTv))
    }

    @Test
    fun priceTableFollowsTitleKey() {
        val gas = startFromTile(JiaGeActivity::class.java, "燃气价格")
        assertEquals("燃气价格", gas.binding.pageTitleTV.text.toString())
        assertEquals("部分城市居民燃气费参考", gas.binding.titleHIntTv.text.toString())
        assertTrue(gas.binding.contentTv.text.startsWith("• 北京"))

        val power = startFromTile(JiaGeActivity::class.java, "电费价格")
        assertEquals("第一档基础单价参考", power.binding.titleHIntTv.text.toString())
        assertTrue(power.binding.contentTv.text.contains("上海（0.617元）"))
        // backRl finishes the screen.
        power.binding.backRl.tap()
        assertTrue(power.isFinishing)
    }

    @Test
    fun guideListsNumberedSteps() {
        val a = startFromTile(ZhiNanActivity::class.java, "如何查询自家最准确的电费")
        assertEquals("如何查询自家最准确的电费", a.binding.pageTitleTV.text.toString())
        // Row numbers are one-based, so row 1 shows "2".
        assertEquals("2", a.binding.recyclerView.text(1, R.id.numTv))
        // The rows come from ZhiNanRepository.getDianFeiList in the same order.
        assertEquals(ZhiNanRepository.getDianFeiList()[1], a.binding.recyclerView.text(1, R.id.contentTv))
    }

    @Test
    fun repairDirectoryNumberDialsAndLinkBrowses() {
        val a = startFromTile(BaoXiuFuWuActivity::class.java)
        assertEquals("报修服务", a.binding.pageTitleTV.text.toString())
        // This call is made only for its layout pass; the text it returns is unused.
        a.binding.recyclerView.text(0, R.id.contentTv)
        val tv = a.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<TextView>(R.id.contentTv)
        val text = tv.text as Spanned
        // Finds the span over the first character of s; single throws if no span or several cover
        // it, and an s missing from the text gives index -1.
        fun spanAt(s: String) = text.getSpans(text.indexOf(s), text.indexOf(s) + 1, ClickableSpan::class.java).single()

        spanAt("96777").onClick(tv)
        // nextStartedActivity returns the intent that the span's click started.
        val dial = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:96777"), dial.data)

        spanAt("http://www.bjgas.com/").onClick(tv)
        val view = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(Uri.parse("http://www.bjgas.com/"), view.data)
    }
}
