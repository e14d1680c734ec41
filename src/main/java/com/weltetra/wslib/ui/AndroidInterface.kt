/*
 * Lets page JavaScript show a native confirm popup with the given message over the top activity.
 */
package com.weltetra.wslib.ui

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup

open class AndroidInterface(act: Activity) {

    @JavascriptInterface
    fun alert(msg: String) {
        // Bridge calls arrive on a WebView background thread, so the popup is posted to the main
        // looper.
        Handler(Looper.getMainLooper()).post {
            XPopup.Builder(ActivityUtils.getTopActivity())
                .asConfirm(
                    "提示", msg, "取消", "确定", {}, {}, true
                ).show()
        }
    }

}
