/*
 * Holds the image, label and check-mark views of one item, looked up once when the holder is
 * created so that binding reuses them.
 */
package com.android.billcalculator.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billcalculator.R

class ImageItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val imgIv: ImageView = itemView.findViewById(R.id.imgIv)
    val imgTv: TextView = itemView.findViewById(R.id.imgTv)
    val checkedIv: ImageView = itemView.findViewById(R.id.checkedIv)
}
