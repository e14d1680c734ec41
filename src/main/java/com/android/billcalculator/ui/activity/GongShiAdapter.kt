/*
 * Shows a list of GongShiBean sections, one row per bean, each built from the same layout into a
 * GsSectionViewHolder. Binding sets the row title and hands the bean's content to that holder's
 * own contentAdapter, so each section renders its entries through a nested adapter.
 */
package com.android.billcalculator.ui.activity

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.billcalculator.R
import com.android.billcalculator.ui.data.bean.GongShiBean

class GongShiAdapter(activity: FeiYongActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<GongShiBean>()

    /**
     * Replaces the whole list and forces a full rebind; an empty list clears every row.
     */
    fun setItems(list: List<GongShiBean>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = android.view.LayoutInflater.from(parent.context)
            .inflate(R.layout.tiem_gs, parent, false)
        return GsSectionViewHolder(this, view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as GsSectionViewHolder
        val item = items[position]
        vh.titTv.text = item.title
        vh.contentAdapter.setItems(item.content)
    }
}
