/*
 * Adapts a list of items to rows built from a view binding, with the caller supplying the binding
 * factory, optional root layout params and bind callbacks. Each new row is inflated through the
 * factory and wrapped in a BindViewHolder. Binding hands the binding, position and item to the
 * caller's listeners.
 */
package com.weltetra.wslib.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter4.BaseQuickAdapter

class BVQuickAdapter<T : Any, VB : ViewBinding>(
    private val viewBindFactory: (LayoutInflater) -> VB,
    private val layoutParams: ((ViewGroup.MarginLayoutParams) -> ViewGroup.MarginLayoutParams)? = null,
    private val payloadsListener: ((VB, Int, T, List<Any>) -> Unit)? = null,
    private val bindListener: (VB, Int, T) -> Unit
) : BaseQuickAdapter<T, BindViewHolder<VB>>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BindViewHolder<VB> {
        val viewBind = viewBindFactory(LayoutInflater.from(context))
        // The lambda receives a fresh match-parent width, wrap-content height params object and
        // its return value becomes the root's params; with no lambda the same defaults are used.
        viewBind.root.layoutParams = layoutParams?.invoke(ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            ?: ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return BindViewHolder(viewBind)
    }

    override fun onBindViewHolder(holder: BindViewHolder<VB>, position: Int, item: T?) {
        // Null items are skipped, so bindListener only ever receives a non-null T.
        item ?: return
        bindListener.invoke(holder.viewBind, position, item)
    }

    override fun onBindViewHolder(holder: BindViewHolder<VB>, position: Int, item: T?, payloads: List<Any>) {
        item ?: return

        // With no payloads listener, the base adapter's payload handling runs; otherwise the
        // caller handles every payload bind, including calls with an empty payload list.
        if (payloadsListener == null) {
            super.onBindViewHolder(holder, position, item, payloads)
        } else {
            payloadsListener.invoke(holder.viewBind, position, item, payloads)
        }
    }
}
