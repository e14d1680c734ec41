/*
 * Shows one row per month with the amount text as given, in black when the month has a record and
 * in the grey color otherwise. The adapter keeps its own list, and setItems replaces that list
 * wholesale.
 */
package com.android.billcalculator.ui.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.billcalculator.R

/**
 * 按月份展示费用的适配器
 */
class FeeMonthAdapter(private val activity: ZhangDanActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<FeeMonthItem>()

    /**
     * The rows are copied into the adapter's own list, so later changes to the caller's list do
     * not show. notifyDataSetChanged then redraws every row.
     */
    fun setItems(list: List<FeeMonthItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_fee_month, parent, false)
        return MonthAmountViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as MonthAmountViewHolder
        val data = items[position]
        // For example, month 3 is shown as "3月".
        h.monthTv.text = "${data.month}月"
        h.amountTv.text = data.amount
        // Colors are looked up through the activity passed in, so the adapter must not outlive it.
        h.amountTv.setTextColor(
            if (data.hasRecord) activity.getColor(R.color.black)
            else  activity.getColor(R.color.color675F5F)
        )
    }



}
