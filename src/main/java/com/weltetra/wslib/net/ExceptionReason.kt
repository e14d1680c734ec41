/*
 * Local failure reasons, each with a negative code and a user-facing message for synthetic
 * responses.
 */
package com.weltetra.wslib.net

enum class ExceptionReason(val code: Int, val msg: String) {
    PARSE_ERROR(-1, "解析错误"),
    BAD_NETWORK(-2, "网络出错"),
    CONNECT_ERROR(-3, "连接出错"),
    CONNECT_TIMEOUT(-4, "连接超时"),
    UNKNOWN_ERROR(-5, "未知错误"),
    PROXY(-6, "网络错误，请检查网络状态或者关闭代理~");
}
