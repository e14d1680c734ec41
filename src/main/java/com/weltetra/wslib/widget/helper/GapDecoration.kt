/*
 * Gives every RecyclerView item the same gap of def on all four sides. An optional listener can
 * then edit that Rect for each adapter position.
 */
package com.weltetra.wslib.widget.helper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GapDecoration(val def: Int = 0, val gapListener: ((Rect, Int) -> Unit)? = null) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.let {
            it.top = def
            it.left = def
            it.right = def
            it.bottom = def
            // Runs after the defaults are set, so the listener's changes win. The position can be
            // RecyclerView.NO_POSITION.
            gapListener?.invoke(it, parent.getChildAdapterPosition(view))
        }
    }
}
