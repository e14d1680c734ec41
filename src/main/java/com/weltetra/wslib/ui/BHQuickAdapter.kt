/*
 * Adapts a single item type over BaseQuickAdapter. Each holder's view is inflated from resource
 * when it is nonzero, otherwise it comes from the view factory, and every bind is handed to
 * bindListener. Payload binds go to payloadsListener when one is given and otherwise to the base
 * handling.
 */
package com.weltetra.wslib.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.weltetra.wslib.inflate
import com.chad.library.adapter4.BaseQuickAdapter

class BHQuickAdapter<T : Any> (
    @LayoutRes private val resource: Int = 0,
    private val view: (Context) -> View? = { null },
    private val layoutParams: (ViewGroup.MarginLayoutParams) -> ViewGroup.MarginLayoutParams = { it },
    private val payloadsListener: PayloadsCallback<T>? = null,
    private val bindListener: BindCallback<T>
): BaseQuickAdapter<T, BViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BViewHolder {
        // A resource of 0 selects the view factory. The default factory returns null, so at least
        // one of the two must be supplied or the !! throws NullPointerException.
        return if (resource == 0) {
            val v = view(context)!!
            // Factory views get MATCH_PARENT by WRAP_CONTENT params, passed through layoutParams
            // before use.
            v.layoutParams = layoutParams(
                ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
            BViewHolder(v)
        } else {
            BViewHolder(context.inflate(resource, paramsListener = layoutParams))
        }
    }

    override fun onBindViewHolder(holder: BViewHolder, position: Int, item: T?) {
        if (item == null) return
        bindListener(holder, position, item)
    }

    override fun onBindViewHolder(
        holder: BViewHolder,
        position: Int,
        item: T?,
        payloads: List<Any>
    ) {
        // A null item returns before either path, so no payload handling runs for it.
        if (item == null) return
        if(payloadsListener == null) super.onBindViewHolder(holder, position, item, payloads)
        else payloadsListener.invoke(holder, position, item, payloads)
    }
}
