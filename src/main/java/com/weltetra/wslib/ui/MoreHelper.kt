/*
 * Ties a LazyHelper subclass to a SmartRefreshLayout. Pull-to-refresh and load-more gestures call
 * this helper's refresh() and loadMore(). loadComplete, loadError and hasNext end the layout's
 * animations and set its no-more-data state. Loaded items accumulate in datas.
 */
package com.weltetra.wslib.ui

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * LazyHelper解耦封装
 * 加载更多封装，自带更新 view 功能
 */
abstract class MoreHelper<T>(val smart: SmartRefreshLayout) : LazyHelper() {
    var datas: ArrayList<T> = arrayListOf()

    init {
        smart.setEnableRefresh(true) //允许刷新
        smart.setEnableLoadMore(true) //允许加载更多
        smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
            }
        })
    }

    fun doRefresh(newData: List<T>?, pageSize: Int = 20) {
        // The overload sees datas before the new page is appended. A null newData is passed on as
        // null and adds nothing.
        doRefresh(datas, newData?.toMutableList(), pageSize)
        if (newData != null) datas.addAll(newData)
    }

    fun color(@ColorRes resId: Int): Int {
        return context().getColor(resId)
    }

    fun context(): Context {
        return smart.context
    }

    fun loadComplete() {
        smart.finishLoadMore()
        smart.finishRefresh()
    }

    open fun loadError() {
        smart.finishLoadMoreWithNoMoreData()
    }

    override fun hasNext(hasNext: Boolean) {
        super.hasNext(hasNext)
        // When hasNext is false, the footer switches to its no-more-data state and load-more
        // stops.
        smart.setNoMoreData(!hasNext)
        if (!hasNext) smart.finishLoadMoreWithNoMoreData()
    }

    fun string(@StringRes resId: Int): String {
        return context().getString(resId)
    }
}
