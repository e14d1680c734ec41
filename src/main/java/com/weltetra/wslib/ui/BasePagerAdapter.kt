/*
 * Pager adapter that builds each page on demand: contentView creates a view for the position's
 * itemType, the view is added to the container, bindView fills it, and it is stored by position
 * for itemView. The page object is the view itself, matched by equality in isViewFromObject.
 */
package com.weltetra.wslib.ui

import android.content.Context
import android.util.ArrayMap
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

abstract class BasePagerAdapter : PagerAdapter() {

    private var views = ArrayMap<Int, View>()

    abstract fun contentView(context: Context, type: Int): View

    abstract fun bindView(holder: BViewHolder, position: Int)

    fun itemView(position: Int): View? {
        return views[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The entry in views is kept, so itemView may still return this detached view.
        container.removeView(obj as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    open fun itemType(position: Int): Int = 0

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        val view = contentView(context, itemType(position))
        container.addView(view)
        bindView(BViewHolder(view), position)
        // Replaces any earlier view stored at this position.
        views[position] = view
        return view
    }

}
