/*
 * Holds one image row's picture view and its label, both looked up once when the holder is built.
 */
package com.android.billcalculator.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.android.billcalculator.R

class ImgViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val imgIv: ImageView = view.findViewById(R.id.imgIv)
    val imgTv: TextView = view.findViewById(R.id.imgTv)
}
