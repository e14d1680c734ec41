/*
 * Supplies a RecyclerView adapter whose item count is fixed at construction and whose item views,
 * by default, are each a SmartRefreshLayout wrapping its own RecyclerView. onCreateViewHolder asks
 * contentView(context, viewType) for the view, which falls back to contentView(context) and then
 * to getRefreshRecyclerView, and SmartHolder finds the two inner views by id only on first access.
 */
package com.weltetra.wslib.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltetra.wslib.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 类似 LazyColumn 的列表
 */
abstract class RecyclerAdapter(private var itemSize: Int) : LazyRecyclerAdapter<RecyclerAdapter.SmartHolder>() {

    companion object {
        /**
         * The ids set here are the ones SmartHolder looks up, so a custom contentView must reuse
         * R.id.smart and R.id.recyclerView for holder.smart and holder.recyclerView to resolve.
         */
        fun getRefreshRecyclerView(content: Context): SmartRefreshLayout {
            val smart = SmartRefreshLayout(content).apply {
                id = R.id.smart
                setEnableOverScrollDrag(true)
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            val recycler = RecyclerView(content).apply {
                id = R.id.recyclerView
            }
            smart.addView(
                recycler,
                ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            return smart
        }
    }

    class SmartHolder(itemView: View) : LazyRecyclerAdapter.LazyViewHolder(itemView) {

        val smart: SmartRefreshLayout by lazy { itemView.findViewById<SmartRefreshLayout>(R.id.smart) }
        val recyclerView: RecyclerView by lazy { itemView.findViewById<RecyclerView>(R.id.recyclerView) }
    }

    open fun contentView(context: Context): View {
        return getRefreshRecyclerView(context)
    }

    /**
     * Override this overload to vary the view per viewType; the default ignores viewType and
     * returns the single-argument contentView.
     */
    open fun contentView(context: Context, viewType: Int): View {
        return contentView(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmartHolder {
        return SmartHolder(contentView(parent.context, viewType))
    }

    override fun getItemCount(): Int {
        return itemSize
    }


}
