/*
 * Finds numTv and contentTv once, when the holder is created, so binding can set their text
 * without further lookups.
 */
package com.android.billcalculator.ui.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billcalculator.R

class NumContentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val numTv: TextView = view.findViewById(R.id.numTv)
    val contentTv: TextView = view.findViewById(R.id.contentTv)
}
