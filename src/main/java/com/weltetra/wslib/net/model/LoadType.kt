package com.weltetra.wslib.net.model

/**
 * 加载的数据类型
 */
enum class LoadType {

    /**
     * 浏览应用时加载对应的页面数据，如首页，个人中心页面对应的数据
     */
    Load,

    /**
     * 加载下一页
     */
    Next,

    /**
     * 刷新
     */
    Refresh
}
