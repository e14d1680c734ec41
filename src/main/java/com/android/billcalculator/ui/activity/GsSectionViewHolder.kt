/*
 * Section row holder with a title and a nested vertical RecyclerView. The nested list gets its own
 * GsContentAdapter, created once per holder, so a binder fills it through contentAdapter.setItems.
 */
package com.android.billcalculator.ui.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billcalculator.R

/** 分组 ViewHolder：标题与内层内容列表  */
class GsSectionViewHolder(
    adapter: GongShiAdapter,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    val titTv: TextView = itemView.findViewById(R.id.titTv)
    val contentRv: RecyclerView = itemView.findViewById(R.id.recyclerView)
    val contentAdapter: GsContentAdapter = GsContentAdapter()

    init {
        contentRv.layoutManager = LinearLayoutManager(itemView.context)
        // With nested scrolling off, the inner list does not scroll by itself inside the outer
        // scrolling list.
        contentRv.isNestedScrollingEnabled = false
        contentRv.adapter = contentAdapter
    }
}
