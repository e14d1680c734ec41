/*
 * Activity that receives WeChat SDK payment callbacks. Each incoming intent goes to the IWXAPI,
 * which is built on first use. The resulting onResp passes the response to PayUtils.wxPayHandle
 * and then finishes the activity.
 */
package com.weltetra.wslib.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.weltetra.wslib.PayUtils
import com.weltetra.wslib.WSUtils
import com.weltetra.wslib.net.Logs
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private val wxApi: IWXAPI by lazy { WSUtils.createWXApi(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi.handleIntent(intent, this)
        Logs.i("base", "WXPayEntryActivity")
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Stores the new intent so getIntent returns this callback rather than the first one.
        setIntent(intent)
        wxApi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        PayUtils.wxPayHandle(resp)
        finish()
    }
}
