/*
 * Loads the VIP product list and starts a purchase for the selected product. loadData uses a
 * per-user cache unless a reload is forced and otherwise calls the API; applyList then sets
 * selected, fills vipData and posts to vipLiveData. pay needs selected to be set first, and it
 * reads the coupon and payment fields.
 */
package com.weltetra.wslib.vip

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.weltetra.wslib.LoginUtils
import com.weltetra.wslib.PayUtils
import com.weltetra.wslib.blockLogin
import com.weltetra.wslib.blockVipAgreement
import com.weltetra.wslib.toast
import com.weltetra.wslib.net.LogPost
import com.weltetra.wslib.net.NetConfig
import com.weltetra.wslib.net.RetrofitUtils
import com.weltetra.wslib.net.StringCache
import com.weltetra.wslib.net.api.Api
import com.weltetra.wslib.net.model.BaseViewModel
import com.weltetra.wslib.net.get
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import toast.ToastHelper

class VipViewModel : BaseViewModel() {

    //点击会员协议
    var allow = false
    /**
     * applyList sets this to the product marked "1", or else to the first product; pay reads it.
     */
    var selected: VipProduct? = null
    val vipLiveData = MutableLiveData<List<VipProduct>>()
    var vipData: ArrayList<VipProduct> = arrayListOf()

    //是否有会员卷
    var hasCoupon = false

    //是否启用会员卷
    var useCoupon = false

    //支付方式
    var payMethod: PayUtils.PayMethod? = null
    /**
     * Passing load = true skips the cached list and goes to the network; error runs only when the
     * network call fails and no cached list was read.
     */
    fun loadData(
        load: Boolean = false,
        error: (() -> Unit)? = null,
    ) {
        // Picks the default-checked product (or the first one) and publishes the list
        fun applyList(list: List<VipProduct>) {
            selected = list.find {
                it.isDefaultCheck == "1"
            }
            // Example: for products A("0") and B("0") nothing matches, so A is marked "1" and
            // selected; an empty list leaves selected null.
            if (selected == null && list.isNotEmpty()) {
                val product = list[0]
                product.isDefaultCheck = "1"
                selected = product
            }
            vipData.clear()
            vipData.addAll(list)
            vipLiveData.postValue(vipData)
        }

        StringCache.get<List<VipProduct>>(
            "vip_list${NetConfig.instance?.userId()}",
            object : TypeToken<List<VipProduct>>() {}.type
        ) { success, cache ->
            if (success && cache != null && !load) {
                applyList(cache)
            } else {
                // On success the fresh list is cached under the same per-user key and then
                // applied; the other callback falls back to any cached list, otherwise it toasts
                // and calls error.
                RetrofitUtils.api(Api::class.java).vipList().get<List<VipProduct>>(
                    type = object : TypeToken<List<VipProduct>>() {}.type,
                    onResponse = {
                        if (cache != null) {
                            applyList(cache)
                        } else {
                            it.toast()
                            error?.invoke()
                        }
                    },
                    onSuccess = {
                        StringCache.put("vip_list${NetConfig.instance?.userId()}", it, -3)
                        applyList(it)
                    },
                )
            }
        }
    }

    fun pay(
        activity: FragmentActivity,
        method: PayUtils.PayMethod? = null,
        blockAllow: () -> Unit,
        block: () -> Unit,
    ) {
        val product = selected
        if (product == null) {
            ToastHelper.show("请选择产品~")
            return
        }
        var id: String? = product.productId
        // Example: if the selected product is 永久会员 and both coupon flags are on, the order uses
        // the first product marked "2"; if none is marked "2", the selected product's id stays.
        if (product.productTitle == "永久会员" && hasCoupon && useCoupon) {
            id = vipData.firstOrNull {
                it.isDefaultCheck == "2"
            }?.productId ?: product.productId
        }
        id ?: run {
            ToastHelper.show("订单处理失败~")
            return
        }
        // An explicit method argument wins over the payMethod field.
        val pay = method?.payType ?: payMethod?.payType ?: run {
            ToastHelper.show("请选择支付类型~")
            return
        }
        val neeAllow = allow
        // The steps nest in this order: the agreement gate with the allow flag, then blockAllow,
        // then the login gate, then order creation.
        blockVipAgreement(activity, neeAllow) {
            blockAllow()
            blockLogin {
                LogPost.eventLog("vip支付")
                val pop: LoadingPopupView = XPopup.Builder(activity).asLoading()
                PayUtils.createOrder(activity, id, pay) { success, s ->
                    LogPost.eventLog("vip支付成功$success")
                    if (success) {
                        // block runs before the success toast and the user info refresh.
                        block()
                        ToastHelper.show("充值成功~")
                        LoginUtils.getUserInfo {

                        }
                    } else {
                        // A reply containing "验证失败" (the order check failed) is not a payment:
                        // block does not run; user info is refreshed, so a late payment still shows.
                        if (s != null && s.contains("验证失败")) {
                            ToastHelper.show("会员已充值，若延迟发放请联系管理员~")
                            LoginUtils.getUserInfo {

                            }
                        } else if (s != null && s.contains("load")) {
                            // Only this reply dismisses the loading popup; other failures show the
                            // reply text, or an empty toast when it is null.
                            pop.dismiss()
                        } else {
                            ToastHelper.show(s.orEmpty())
                        }
                    }
                }
            }
        }
    }
}
