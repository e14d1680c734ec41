/*
 * Holds one row's month label and amount label, found by id once when the holder is created.
 */
package com.android.billcalculator.ui.activity

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.android.billcalculator.R

class MonthAmountViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val monthTv: TextView = view.findViewById(R.id.monthTv)
    val amountTv: TextView = view.findViewById(R.id.amountTv)
}
