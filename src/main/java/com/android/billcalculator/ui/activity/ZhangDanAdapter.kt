/*
 * Backs a RecyclerView of ZhangDanBean records shown as image cards labelled with year and month.
 * Bitmaps load on a shared thread pool and are handed back through the main handler. The check
 * mark reflects the activity's edit mode and selectedIds, and setItems replaces the whole list and
 * redraws everything.
 */
package com.android.billcalculator.ui.activity

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.billcalculator.R
import com.android.billcalculator.ui.data.bean.ZhangDanBean
import app.util.ExecutorHolder

class ZhangDanAdapter(val activity: JiLuZPActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: MutableList<ZhangDanBean> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_jiluzp, parent, false)
        return ImageItemViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as ImageItemViewHolder
        val item = items[position]
        vh.imgTv.text = buildString {
            append(item.year)
            append("年")
            append(item.month)
            append("月")
        }
        
        // Clearing the drawable first keeps a recycled holder from showing the previous item's
        // image until the new one loads. A null bitmap posts nothing, which leaves the image
        // blank.
        vh.imgIv.setImageDrawable(null)
        val path = item.imgPath
        vh.imgIv.setTag(path)
        val task = SampledBitmapLoader(path, 0)
        val callback = ImageLoadCallback(vh.imgIv, path, 0)
        ExecutorHolder.cachedPool.execute {
            (task.invoke() as Bitmap?)?.let { ExecutorHolder.mainHandler.post { callback(it) } }
        }
        vh.checkedIv.setVisibility(if (activity.editMode) 0 else 8)
        vh.checkedIv.setImageResource(
            (if (activity.selectedIds.contains(item.id)) {
                R.drawable.selete_ok
            } else {
                R.drawable.s_no
            }).toInt()
        )
        // The listener captures position at bind time, so it holds the position as of the last
        // bind rather than a live one.
        vh.itemView.setOnClickListener(
            com.android.billcalculator.ui.activity.ZhangDanItemClickListener(activity, item, this, position)
        )
    }

    fun setItems(list: List<ZhangDanBean>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
