/*
 * Shows a list of strings as numbered rows, one NumContentViewHolder per item, with the number
 * taken from the row's position.
 */
package com.android.billcalculator.ui.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.billcalculator.R

class ZhinanAdapter(val items: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds NumContentViewHolder,
        // whatever the viewType.
        val numContentHolder = holder as NumContentViewHolder

        // The numbering starts at 1, so position 0 shows "1".
        numContentHolder.numTv.text = (position + 1).toString()
        numContentHolder.contentTv.text = items.get(position)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return NumContentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_zhinan, parent, false))
    }


}
