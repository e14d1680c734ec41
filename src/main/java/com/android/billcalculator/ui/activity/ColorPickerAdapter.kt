/*
 * Shows each color string in items as a card and makes the selection mark visible only on the card
 * whose position equals selectedPosition. Each bind attaches a ClickDispatcher built from this
 * adapter, the position, the color string and mode 1, so a click can report back to the adapter
 * and its clickHandler.
 */
package com.android.billcalculator.ui.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.billcalculator.R

class ColorPickerAdapter(
    val items: List<String>,
    @JvmField val clickHandler: (String, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The value -1 matches no position, so every selection mark stays hidden until a position is
     * assigned.
     */
    @JvmField var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_color, parent, false)
        return SelectableCardViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as SelectableCardViewHolder
        // Each entry must be a string that Color.parseColor accepts, such as "#FF8800", or binding
        // throws IllegalArgumentException.
        val item = items[position]

        // 设置卡片颜色
        h.cardview.setCardBackgroundColor(Color.parseColor(item))
        h.selteView.visibility = if (position == selectedPosition) View.VISIBLE else View.GONE


        // A new listener is attached on every bind, so a recycled view always carries its current
        // position and color.
        h.item.setOnClickListener(
            ClickDispatcher(
                this,
                position,
                item,
                1
            )
        )
    }
}
