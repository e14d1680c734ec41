/*
 * Holds a selectable card row: the card, its RelativeLayout body and a separate view named
 * selteView, all found by id once when the holder is built.
 */
package com.android.billcalculator.ui.activity

import android.view.View
import android.widget.RelativeLayout

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.android.billcalculator.R

class SelectableCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val selteView: View = view.findViewById(R.id.selteView)
    val item: RelativeLayout = view.findViewById(R.id.item)
    val cardview: CardView = view.findViewById(R.id.cardview)
}
