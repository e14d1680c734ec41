/*
 * Paging state for a list screen: refresh() and next() set the page number and load type, and
 * doRefresh() merges each fetched page into pageData. It also signals the last page through the
 * optional loadState.
 */
package com.weltetra.wslib.net.model

import androidx.lifecycle.MutableLiveData
import com.weltetra.wslib.net.NetState
import com.weltetra.wslib.net.ResponseWrapper

// 页面加载列表，保存页码信息和页面数据
open class BaseRepository() {

    var loadState: MutableLiveData<NetState>? = null
    var response: MutableLiveData<ResponseWrapper>? = null

    // 刚进入App加载首页数据
    var loadType = LoadType.Load

    var page = 1

    var pageData: MutableList<Any>?= null


    constructor(loadState: MutableLiveData<NetState>?, response: MutableLiveData<ResponseWrapper>?) : this() {
        this.loadState = loadState
        this.response = response
    }

    /**
     * 重置数据
     * @param newData 待处理数据
     * @param pageSize 单页数据条目数
     * @param action 页面加载参数
     */
    fun doRefresh(newData: List<*>?, pageSize: Int? = 40, action: Int? = 0) {
        // Page 1 replaces earlier data while later pages append; null items are dropped.
        if (page == 1) pageData?.clear()
        if (pageData == null) pageData = ArrayList()
        newData?.filterNotNull()?.let { pageData?.addAll(it) }

        // A short page ends the list: with pageSize 40, a page of 25 items posts State.Last.
        // Nothing is posted when loadState is null.
        if (newData == null || newData.size < (pageSize ?: 40)) {
            // 最后一页..
            loadState?.value = NetState(action ?: 0, NetState.State.Last)
        }
    }

    open fun loadType(loadType: LoadType) {
        this.loadType = loadType
    }


    open fun next() {
        page += 1
        loadType = LoadType.Next
    }


    open fun refresh() {
        page = 1
        loadType = LoadType.Refresh
    }

}
