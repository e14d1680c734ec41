package com.weltetra.wslib.task

import com.blankj.utilcode.util.SPUtils
import com.weltetra.wslib.net.RetrofitUtils

/**
 * The library's work that waits for the user's privacy consent (the device code in requests).
 */
class TaskManager private constructor() {

    /** Lets that work run, or stops it: kept as SP "DoPreTask", which the network layer reads. */
    fun preTaskEnable(enable: Boolean) {
        SPUtils.getInstance().put("DoPreTask", enable)
        RetrofitUtils.allowPrivacy = enable
    }

    companion object {
        @JvmStatic
        fun newInstance(): TaskManager = TaskManager()
    }
}
