/*
 * Decides how many grid columns each position spans. A position takes the whole row when its
 * adapter is a FullSpanAdapterType, or a BaseListAdapter that flags the item's view type as full
 * span; other positions use the optional fallback lookup, or one column. A ConcatAdapter is first
 * resolved to the child adapter holding the position.
 */
package app.recycler

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.BaseListAdapter
import com.chad.library.adapter4.fullspan.FullSpanAdapterType
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager

class FullSpanSizeLookup(val layoutManager: QuickGridLayoutManager) : GridLayoutManager.SpanSizeLookup() {
    /**
     * Used only for positions that are not full span; while it is null, those positions span one
     * column.
     */
    var originalSpanSizeLookup: GridLayoutManager.SpanSizeLookup? = null
    override fun getSpanSize(position: Int): Int {
        // When b is null, every position spans a single column.
        val adapter: Any = layoutManager.b ?: return 1
        if (adapter is ConcatAdapter) {
            // Maps the global position to the child adapter and its local index, so the view type
            // is looked up with pair.second, while the fallback still receives the global
            // position.
            val pair = adapter.getWrappedAdapterAndPosition(position)
            val wrappedAdapter = pair.first
            return if (wrappedAdapter is FullSpanAdapterType) {
                layoutManager.spanCount
            } else if (wrappedAdapter is BaseListAdapter<*>) {
                val type = wrappedAdapter.getItemViewType(pair.second)
                if (wrappedAdapter.isFullSpanItem(type)) {
                    layoutManager.spanCount
                } else {
                    originalSpanSizeLookup?.getSpanSize(position) ?: 1
                }
            } else {
                originalSpanSizeLookup?.getSpanSize(position) ?: 1
            }
        } else {
            return if (adapter is FullSpanAdapterType) {
                layoutManager.spanCount
            } else if (adapter is BaseListAdapter<*>) {
                val type = adapter.getItemViewType(position)
                if (adapter.isFullSpanItem(type)) {
                    layoutManager.spanCount
                } else {
                    originalSpanSizeLookup?.getSpanSize(position) ?: 1
                }
            } else {
                originalSpanSizeLookup?.getSpanSize(position) ?: 1
            }
        }
    }

}
