package com.android.billcalculator.ui.activity

import android.view.View

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xxx.widget.NumberWheelView

// One click handler for several roles: kind 0 applies the year/month picker,
// kind 1 and the rest forward child clicks to the binder and provider adapters.
class MultiClickListener(
    private val kind: Int,
    private val target: Any,
    private val source: Any?,
    private val extra: Any?
) : View.OnClickListener {
    /**
     * Kind 0 expects target to be AddZhangDanActivity and source and extra the year and month
     * wheels; other types throw ClassCastException.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as AddZhangDanActivity
                val yearView = source as NumberWheelView
                val monthView = extra as NumberWheelView
                activity.year = yearView.value
                activity.month = monthView.value
                val month = activity.month
                // The label is built with no padding, so month 3 shows as 3月, not 03月.
                activity.binding.timeTv.text = "${activity.year}年$month月"
                // popupWindow may be null, and then nothing is dismissed.
                activity.popupWindow?.dismiss()
            }

            1 -> {
                val holder = target as BaseViewHolder
                val adapter = source as BaseBinderAdapter
                val binder = extra as BaseItemBinder<*, *>
                BaseBinderAdapter.g(holder, adapter, binder, view)
            }

            else -> {
                // Every kind other than 0 and 1 lands here and must be given a provider adapter
                // and provider.
                val holder = target as BaseViewHolder
                val adapter = source as BaseProviderMultiAdapter<*>
                val provider = extra as BaseItemProvider<*>
                BaseProviderMultiAdapter.h(holder, adapter, provider, view)
            }
        }
    }
}
