/*
 * Runs in-app payment through WeChat Pay and Alipay. createOrder asks the server for an order,
 * hands the returned JSON to wxPay or zfbPay, and maps each SDK's result onto payListener. The
 * WeChat result arrives separately through wxPayHandle, which calls the one-shot
 * weiChatPayListener that createOrder installed, so that listener must be set before the request
 * is sent. A success goes to postPaySuccess, which asks the server to check the order, while the
 * shared paySuccess flag is reset for each order. payMethod supplies the list of payment methods
 * from StringCache or the network.
 */
package com.weltetra.wslib

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.alipay.sdk.app.PayTask
import com.weltetra.wslib.net.JUtils
import com.weltetra.wslib.net.LogPost
import com.weltetra.wslib.net.NetConfig
import com.weltetra.wslib.net.RetrofitUtils
import com.weltetra.wslib.net.StringCache
import com.weltetra.wslib.net.api.Api
import com.weltetra.wslib.net.get
import com.google.gson.reflect.TypeToken
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject

object PayUtils {

    /**
     * Reset by createOrder and set by postPaySuccess, so at most one order check starts per
     * created order.
     */
    private var paySuccess: Boolean = false
    /**
     * Cleared by wxPayHandle after the first pay response, so a later response finds no listener
     * and is ignored.
     */
    var weiChatPayListener: ((errCode: Int) -> Unit)? = null

    data class PayMethod(
        val appId: Int,
        val isCheck: String,
        val payName: String,
        val payStatus: String,
        val payType: String,
        val sortNum: Int
    )

    /**
     * The result does not come back from sendReq; it arrives later through wxPayHandle.
     */
    fun wxPay(api: IWXAPI, json: JSONObject) {
        PayReq().also {
            it.appId = JUtils.getJStr(json, "appId")
            it.partnerId = JUtils.getJStr(json, "partnerId")
            it.prepayId = JUtils.getJStr(json, "prepayId")
            it.packageValue = JUtils.getJStr(json, "packageValue")
            it.nonceStr = JUtils.getJStr(json, "nonceStr")
            it.timeStamp = JUtils.getJStr(json, "timestamp")
            it.sign = JUtils.getJStr(json, "sign")
        }.also {
            api.sendReq(it)
        }
    }

    fun wxPayHandle(resp: BaseResp?) {
        resp?.let {
            // Only pay responses consume the listener; any other response type leaves it in place.
            if (it.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
                weiChatPayListener?.let { l -> l(it.errCode) }
                weiChatPayListener = null
            }
        }
    }

    /**
     * payV2 blocks, so it runs on the io scheduler and the listener is called on the main thread;
     * on an error both values are null, which createOrder treats as a failure.
     */
    fun zfbPay(alipay: PayTask, json: JSONObject, payListener: (code: String?, msg: String?) -> Unit) {
        Observable.create<Map<String, String>> {
            val payResult = alipay.payV2(JUtils.getJStr(json, "zfbOrderString"), true)
            it.onNext(payResult)
            it.onComplete()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                payListener(result["resultStatus"], result["result"])
            }) {
                payListener(null, null)
            }
    }

    fun payMethod(isLoad: Boolean = false, bindPayMode: (data: List<PayMethod>) -> Unit) {
        val type = object : TypeToken<List<PayMethod>>() {}.type
        StringCache.get("pay_method", type) { isCache: Boolean, cached: List<PayMethod>? ->
            if (isCache && cached != null && !isLoad) {
                bindPayMode(cached)
            } else {
                RetrofitUtils.api(Api::class.java).getPayMethod().get(
                    type = object : TypeToken<List<PayMethod>>() {}.type,
                    listener = {
                        // fall back to the cached list when the request fails
                        if (cached != null) {
                            bindPayMode(cached)
                        }
                    }) { list: List<PayMethod> ->
                    StringCache.put("pay_method", list, -3L)
                    bindPayMode(list)
                }
            }
        }
    }

    /**
     * payListener is called first with (false, "load") once the order exists, then again with the
     * final outcome, or only once with the server message if order creation fails.
     */
    fun createOrder(context: Activity, productId: String, method: String, payListener: (Boolean, String?) -> Unit) {
        paySuccess = false
        RetrofitUtils.api(Api::class.java).createOrder(productId, method).get(
            owner = context as? LifecycleOwner,
            listener = {
                payListener(false, it.msg)
            }) { orderJson: String ->
            payListener(false, "load")
            // Any method other than "wx" is paid through Alipay.
            if (method == "wx") {
                // Installed before wxPay sends the request, so wxPayHandle can find it when the
                // response arrives.
                weiChatPayListener = { code ->
                    when (code) {
                        BaseResp.ErrCode.ERR_OK ->
                            postPaySuccess(JUtils.parse(orderJson, String::class.java, "orderId"), payListener)
                        BaseResp.ErrCode.ERR_USER_CANCEL -> payListener(false, "支付取消")
                        else -> payListener(false, "支付失败！")
                    }
                }
                wxPay(WSUtils.createWXApi(context), JSONObject(orderJson))
            } else {
                // Only "9000" counts as success and "6001" as a cancel; every other code,
                // including null, is reported as a failure.
                zfbPay(PayTask(context), JSONObject(orderJson)) { code, _ ->
                    when (code) {
                        "9000" -> postPaySuccess(JUtils.parse(orderJson, String::class.java, "orderId"), payListener)
                        "6001" -> payListener(false, "支付取消")
                        else -> payListener(false, "支付失败！")
                    }
                }
            }
        }
    }

    private fun postPaySuccess(orderId: String?, payListener: (Boolean, String?) -> Unit) {
        if (paySuccess) return
        paySuccess = true
        LogPost.adLog("APP_PAY", NetConfig.getInstance()?.oaid() ?: "")
        // paySuccess stays true here, so a repeated success for this order is not checked again.
        if (orderId == null) {
            payListener(false, "验证失败！")
            return
        }
        RetrofitUtils.api(Api::class.java).checkOrder(orderId).get(
            listener = {
                payListener(false, "验证失败！")
                LoginUtils.getUserInfo { }
            }) { _: String ->
            payListener(true, null)
        }
    }
}
