package com.weltetra.wslib.ui

import android.view.View
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.weltetra.wslib.bindViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * 可配合 ViewPage2 实现懒加载
 * 每个 item 绑定的 viewHolder 都要实现 LazyViewHolder
 *
 * LazyViewHolder 继承自 BViewHolder
 */
abstract class LazyRecyclerAdapter<VH : LazyRecyclerAdapter.LazyViewHolder> : RecyclerView.Adapter<LazyRecyclerAdapter.LazyViewHolder>() {
    private var viewPager: ViewPager2? = null
    private var lazyListener: ((Int) -> Unit)? = null
    private var currentItem = 0
    private var isLoaded = false
    /**
     * Keyed by bound position. A holder rebound to another position also stays under its old key
     * until that key is bound again.
     */
    var viewHolders: MutableMap<Int, LazyViewHolder> = ArrayMap()

    fun refresh(type: Int = 0) {
        viewHolders.forEach { it.value.lazyHelper?.refresh(type) }
    }

    /**
     * Indices that were never bound are skipped.
     */
    fun refresh(type: Int = 0, vararg index: Int) {
        index.forEach {
            if (viewHolders.containsKey(it))
                viewHolders[it]?.lazyHelper?.refresh(type)
        }
    }

    private fun initLazy(position: Int) {
        if (viewHolders[position]?.lazyHelper != null) viewHolders[position]?.lazyHelper?.initLazy()
    }

    override fun onBindViewHolder(holder: LazyViewHolder, position: Int) {
        @Suppress("UNCHECKED_CAST")
        bindItemHolder(holder as VH, position)
        viewHolders.put(position, holder)
        // onPageSelected can fire before this position has a holder, and then initLazy finds
        // nothing. This starts the page's lazy load once it is bound.
        if (!isLoaded && position == currentItem) holder.lazyHelper?.initLazy()
        // Runs only once, and only for a nonzero start page. After isLoaded is set, later binds of
        // that position start nothing here.
        if (currentItem != 0 && !isLoaded && position == currentItem) {
            isLoaded = true
            lazyListener?.invoke(currentItem)
        }
    }

    abstract fun bindItemHolder(holder: VH, position: Int)

    fun bindViewPager(viewPager: ViewPager2, isLazy: Boolean? = true): LazyRecyclerAdapter<VH> {
        this.viewPager = viewPager
        // Uses the item count at bind time, so every page existing now stays created. Only true
        // sets this. An empty adapter gets 1, as ViewPager2 rejects 0.
        if (isLazy == true) viewPager.offscreenPageLimit = maxOf(itemCount, 1)
        if (viewPager.adapter == null)
            viewPager.adapter = this
        // A start page set through currentItem() before any pager existed is applied now, once the
        // pager has an adapter (without one ViewPager2 ignores it).
        if (currentItem > 0) viewPager.setCurrentItem(currentItem, false)
        // Null still registers the page callback. Only false skips it.
        if (isLazy != false)
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    initLazy(position)
                }
            })
        return this
    }

    fun bindIndicator(indicator: MagicIndicator): LazyRecyclerAdapter<VH> {
        viewPager?.let { indicator.bindViewPager2(it) }
        return this
    }

    fun currentItem(currentItem: Int, lazyListener: ((Int) -> Unit)? = null): LazyRecyclerAdapter<VH> {
        // With no pager yet, only the field is stored, and bindViewPager applies it later.
        if (currentItem > 0) viewPager?.setCurrentItem(currentItem, false)
        this.currentItem = currentItem
        this.lazyListener = lazyListener
        return this
    }

    open class LazyViewHolder(itemView: View) : BViewHolder(itemView) {
        var lazyHelper: LazyHelper? = null
    }
}
