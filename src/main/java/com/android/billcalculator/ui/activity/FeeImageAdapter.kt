/*
 * Shows bill records as image rows, each labelled with its year and month. setItems replaces the
 * whole list; each bind clears the old picture, then loads the record's image path on a shared
 * pool and posts a non-null bitmap back to the main thread.
 */
package com.android.billcalculator.ui.activity

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.billcalculator.R
import com.android.billcalculator.ui.data.bean.ZhangDanBean

import app.util.ExecutorHolder

class FeeImageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = ArrayList<ZhangDanBean>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val imgHolder = holder as ImgViewHolder
        val item = items[position]
        imgHolder.imgTv.text = "${item.year}年${item.month}月"
        // Clearing first keeps a recycled view from showing the previous row's picture while the
        // new one loads.
        imgHolder.imgIv.setImageDrawable(null)
        val path = item.imgPath
        val imageView = imgHolder.imgIv
        // The view is tagged with its path before the image is loaded on a background executor.
        imageView.tag = path
        val loadTask = SampledBitmapLoader(path, 1)
        val callback = ImageLoadCallback(imageView, path, 1)
        // A null bitmap posts nothing, so the view stays empty; only the callback runs on the main
        // thread, where views may be touched.
        ExecutorHolder.cachedPool.execute {
            (loadTask.invoke() as Bitmap?)?.let { ExecutorHolder.mainHandler.post { callback(it) } }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_fee_img, parent, false)
        return ImgViewHolder(view)
    }

    fun setItems(items: List<ZhangDanBean>) {
        // The items are copied into this adapter's own list, so later changes to the caller's list
        // do not show until setItems is called again.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
