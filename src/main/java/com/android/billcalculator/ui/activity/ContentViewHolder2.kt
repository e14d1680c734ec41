/*
 * Holds one list row view and looks up its contentTv text view once, when the holder is created.
 */
package com.android.billcalculator.ui.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billcalculator.R

class ContentViewHolder2(view: View) : RecyclerView.ViewHolder(view) {
    val contentTv: TextView = view.findViewById(R.id.contentTv)
}
