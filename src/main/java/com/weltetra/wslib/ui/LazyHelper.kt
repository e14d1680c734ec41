/*
 * Keeps page-based loading state for a list: initLazy runs initData and loadData once, loadMore
 * moves to the next page, and refresh reloads from page 1 only after the first load. doRefresh
 * clears the old data on page 1 and calls hasNext(false) when a short page arrives.
 */
package com.weltetra.wslib.ui

abstract class LazyHelper {

    private var isLoad = false

    private var page = 1

    abstract fun loadData()

    open fun loadMore() {
        page++
        loadData()
    }

    fun getPage() = page

    fun setPage(value: Int) {
        page = value
    }

    fun initLazy() {
        if (isLoad) {
            return
        }
        initData()
        loadData()
        // Set after loadData, so if loadData throws, the next initLazy call tries again.
        isLoad = true
    }

    open fun initData() {

    }

    open fun refresh(type: Int = 0) {
        // Any type other than 0 does nothing.
        if (isLoad && type == 0) {
            page = 1
            hasNext(true)
            loadData()
        }
    }

    open fun doRefresh(oldData: MutableList<*>, newData: MutableList<*>?, pageSize: Int? = 40) {
        if (page == 1) {
            oldData.clear()
        }
        // With pageSize 40, a page of 25 items calls hasNext(false), while 40 items return early;
        // a null pageSize counts as 40, and a null newData counts as the last page.
        if (newData != null && newData.size >= (pageSize ?: 40)) {
            return
        }
        hasNext(false)
    }

    open fun hasNext(hasNext: Boolean) {

    }

    open fun onHiddenChanged(hidden: Boolean) {

    }

}
