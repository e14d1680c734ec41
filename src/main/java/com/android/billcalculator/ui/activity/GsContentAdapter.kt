/*
 * Single-string row adapter for an inner list. setItems replaces the whole backing list and
 * redraws every row. Each row inflates item_gs_content into a ContentViewHolder2 and writes its
 * string into contentTv.
 */
package com.android.billcalculator.ui.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.billcalculator.R

/** 内层 Adapter  */
class GsContentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<String>()

    fun setItems(list: List<String>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_gs_content, parent, false)
        return ContentViewHolder2(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds ContentViewHolder2.
        val vh = holder as ContentViewHolder2
        vh.contentTv.text = items[position]
    }

    override fun getItemCount(): Int = items.size
}
