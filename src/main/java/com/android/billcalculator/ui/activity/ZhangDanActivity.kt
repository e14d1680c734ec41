/*
 * Shows the payment records of one bill type (billType 0, 1 or 2) read from ZhangDanStore: the
 * current month's total, a twelve-month grid for the current year, and the records that carry an
 * image. refreshData rebuilds everything on every onResume, so records saved on other screens
 * appear on return. switchTab changes billType, restyles the three tabs and rebuilds. Amounts are
 * stored as strings and parsed on each refresh.
 */
package com.android.billcalculator.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.billing.data.ZhangDanStore
import com.android.billcalculator.R
import com.android.billcalculator.databinding.ActivityZhangdanBinding
import java.util.Calendar

class ZhangDanActivity : BaseActivity() {

    lateinit var binding: ActivityZhangdanBinding

    var billType = 0  // 0=水费 1=电费 2=燃气费

    val monthAdapter = FeeMonthAdapter(this)
    val photoAdapter = FeeImageAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityZhangdanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setStatusBarHeight(binding.viewTop)

        binding.backRl.setOnClickListener(ZhangDanClickListener(this, 0))

        // Six columns lay the twelve month cells out in two rows.
        binding.jfjlRv.layoutManager = GridLayoutManager(this, 6)
        binding.jfjlRv.adapter = monthAdapter
        binding.tpjlRv.layoutManager = GridLayoutManager(this, 3)
        binding.tpjlRv.adapter = photoAdapter

        binding.shuiFeiRl.setOnClickListener(ZhangDanClickListener(this, 1))
        binding.dianFeiRl.setOnClickListener(ZhangDanClickListener(this, 2))
        binding.ranQiRl.setOnClickListener(ZhangDanClickListener(this, 3))

        binding.adrl.setOnClickListener(ZhangDanClickListener(this, 4))
        binding.moreTv.setOnClickListener(ZhangDanClickListener(this, 5))
    }

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    fun refreshData() {
        val typeName = when (billType) { 0 -> "水费"; 1 -> "电费"; else -> "燃气费" }
        binding.benTypeTv.text = "本月$typeName"

        val now = Calendar.getInstance()
        val curYear = now.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so one is added to compare with the 1 to 12 months stored
        // on records.
        val curMonth = now.get(Calendar.MONTH) + 1

        val all = ZhangDanStore.getByType(billType)

        // 本月总计
        val thisMonth = all.filter { it.year == curYear && it.month == curMonth }
        // Amounts that do not parse as numbers count as 0, so a bad entry lowers the total instead
        // of causing an error.
        val total = thisMonth.sumOf { it.amount.toDoubleOrNull() ?: 0.0 }
        binding.benAmountTv.text = "${formatAmount(total)}元"

        // 本年1至12月各月缴费
        val monthItems = (1..12).map { m ->
            val monthRecs = all.filter { it.year == curYear && it.month == m }
            FeeMonthItem(
                month = m,
                amount = if (monthRecs.isNotEmpty()) formatAmount(monthRecs.sumOf { it.amount.toDoubleOrNull() ?: 0.0 }) else "未记录",
                hasRecord = monthRecs.isNotEmpty()
            )
        }
        monthAdapter.setItems(monthItems)

        // 图片记录
        val withImg = all.filter { it.imgPath.isNotEmpty() }
        photoAdapter.setItems(withImg)
    }

    fun switchTab(type: Int) {
        billType = type
        updateTabStyle(binding.shuiFeiRl, binding.shuiFeiTv, type == 0)
        updateTabStyle(binding.dianFeiRl, binding.dianFeiTv, type == 1)
        updateTabStyle(binding.ranQiRl, binding.ranQiTv, type == 2)
        refreshData()
    }

    fun updateTabStyle(rl: View, tv: TextView, selected: Boolean) {
        if (selected) {
            rl.setBackgroundResource(R.drawable.shape_jilu_ok)
            tv.setTextColor(getColor(R.color.white))
        } else {
            rl.setBackgroundResource(R.drawable.shape_jilu_no)
            tv.setTextColor(getColor(R.color.color5781F6))
        }
    }

    companion object {
        /**
         * Whole values print without decimals (35.0 gives "35") and others with two decimals (35.5
         * gives "35.50"). Infinity is sent to String.format because floor leaves it unchanged.
         */
        fun formatAmount(v: Double): String =
            if (v == Math.floor(v) && !v.isInfinite()) v.toLong().toString()
            else String.format("%.2f", v)
    }
}
