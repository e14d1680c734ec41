/*
 * Drives a two-option pay-method picker and a coupon countdown. The companion's bindPayMethod gets
 * methods from PayUtils.payMethod, and bindPayMode then hides unavailable rows, preselects a
 * default and wires taps that move the selection between the two rows and refresh their indicator
 * images through setState. Each instance keeps a coupon end time, in hundredths of a second,
 * persisted under "vip_coupon_time". doGetCoupon stores that time and calls start, which ticks
 * every 10 ms and reports START, UPDATE digit arrays and END through couponListener. When the
 * context is a LifecycleOwner, its destruction disposes the ticker.
 */
package com.weltetra.wslib

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.IntDef
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.weltetra.wslib.PayUtils.PayMethod
import com.weltetra.wslib.net.MMKVUtils
import com.weltetra.wslib.net.NetConfig
import com.blankj.utilcode.util.TimeUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * showGetCoupon and showBuyCoupon are called only from retain. couponListener receives a State
 * code, plus the six-digit array for UPDATE or null for START and END.
 */
class CouponUtils(
    val context: Context,
    val showGetCoupon: () -> Unit = {},
    val showBuyCoupon: () -> Unit = {},
    val couponListener: (Int, Any?) -> Unit
) {

    companion object{
        var discountAmount = 100
        var termsAmount = 200

        /**
         * Expects child 0 of modesView to be the wx row and child 1 the zfb row. Tapping an
         * already selected row, or having no wx entry, changes nothing and fires no callback.
         */
        private fun wxPayClick(
            payModeList: MutableList<PayMethod>,
            modesView: ViewGroup,
            payMethodListener: (PayMethod) -> Unit,
            @DrawableRes state_on: Int,
            @DrawableRes state_off: Int,
            view: View){

            if (view.isSelected){
                return
            }

            val p = payModeList.firstOrNull { it.payType == "wx" }?:return

            view.isSelected = true
            modesView.getChildAt(1).isSelected = false

            setState(modesView, state_on, state_off, p)

            payMethodListener.invoke(p)
        }

        /**
         * Same as wxPayClick with the rows swapped: it selects child 1 and clears child 0.
         */
        private fun zfbPayClick(
            payModeList: MutableList<PayMethod>,
            modesView: ViewGroup,
            payMethodListener: (PayMethod) -> Unit,
            @DrawableRes state_on: Int,
            @DrawableRes state_off: Int,
            view: View){

            if (view.isSelected){
                return
            }

            val p = payModeList.firstOrNull { it.payType == "zfb" }?:return
            view.isSelected = true
            modesView.getChildAt(0).isSelected = false

            setState(modesView, state_on, state_off, p)

            payMethodListener.invoke(p)
        }

        private fun bindPayMode(
            root: ViewGroup,
            payMethodListener: (PayMethod) -> Unit,
            @DrawableRes state_on: Int,
            @DrawableRes state_off: Int,
            payModeList: MutableList<PayMethod>
        ) {
            val wxModel = payModeList.firstOrNull { it.payType == "wx" }
            val zfbModel = payModeList.firstOrNull { it.payType == "zfb" }

            // payStatus "1" marks a method unavailable. A missing or unavailable method's row is
            // disabled and set to GONE rather than removed, so indices 0 and 1 still address the
            // same rows.
            if (wxModel == null || wxModel.payStatus == "1") {
                root.getChildAt(0).isEnabled = false
                root.getChildAt(0).visibility = View.GONE
            }
            if (zfbModel == null || zfbModel.payStatus == "1") {
                root.getChildAt(1).isEnabled = false
                root.getChildAt(1).visibility = View.GONE
            }

            // The default is the first entry that is available and has isCheck "1". If none
            // matches, no row is selected and the listener is not called until a tap.
            val p = payModeList.firstOrNull { it.payStatus != "1" && it.isCheck == "1" }
            if (p != null) {
                setState(root, state_on, state_off, p)
                payMethodListener.invoke(p)
                if (p.payType == "wx") {
                    root.getChildAt(0).isSelected = true
                }
                if (p.payType == "zfb") {
                    root.getChildAt(1).isSelected = true
                }
            }

            root.getChildAt(1).setOnClickListener {
                zfbPayClick(
                    payModeList,
                    root,
                    payMethodListener,
                    state_on,
                    state_off,
                    it
                )
            }
            root.getChildAt(0).setOnClickListener {
                wxPayClick(
                    payModeList,
                    root,
                    payMethodListener,
                    state_on,
                    state_off,
                    it
                )
            }

        }
        /**
         * Each row must be a ViewGroup whose child at index 2 is an ImageView. The row matching
         * p.payType gets state_on and the other gets state_off, so a payType other than wx or zfb
         * turns both off.
         */
        private fun setState(
            root: ViewGroup,
            @DrawableRes state_on: Int,
            @DrawableRes state_off: Int,
            p: PayMethod
        ) {
            (root.getChildAt(0) as ViewGroup).apply {
                (getChildAt(2) as ImageView).setImageResource(if (p.payType == "wx") state_on else state_off)
            }
            (root.getChildAt(1) as ViewGroup).apply {
                (getChildAt(2) as ImageView).setImageResource(if (p.payType == "zfb") state_on else state_off)
            }
        }

        /**
         * isLoad is passed straight to PayUtils.payMethod. The views are touched only inside its
         * callback, which receives the method list.
         */
        fun bindPayMethod(
            root: ViewGroup,
            isLoad: Boolean = true,
            @DrawableRes selectedRes: Int,
            @DrawableRes unselectRes: Int,
            payMethodListener: (PayMethod) -> Unit
        ){
            PayUtils.payMethod(isLoad){
                bindPayMode(root, payMethodListener, selectedRes, unselectRes, it.toMutableList())
            }
        }
    }

    // START marks a countdown beginning and UPDATE carries the digit array. END marks expiry or
    // clearing and is always sent with null.
    @IntDef(State.START, State.UPDATE, State.END)
    annotation class State{
        companion object{
            const val UPDATE = 0
            const val END = 1
            const val START = 3
        }
    }

    // Latest six one-character digits for minutes, seconds and hundredths, or null before the
    // first updateTime.
    private var times: Array<CharSequence>? = null

    @SuppressLint("CheckResult")
    fun updateTime() {
        val remaining = endTime()
        // An expired coupon still sends one UPDATE with all zeros, so the display resets.
        if (remaining <= 0){
            times = arrayOf("0", "0", "0", "0", "0", "0")
            couponListener.invoke(State.UPDATE, times)
            return
        }

        // Splits hundredths into minutes, seconds and hundredths, each padded to two digits.
        // Example: remaining = 12345 gives 02, 03 and 45, so the listener receives
        // "0","2","0","3","4","5".
        var str = "${remaining / 6000.apply {  }}"
        val m = if (str.length < 2) "0${str}" else str
        str =  "${(remaining % 6000) / 100}"
        val s = if (str.length < 2) "0${str}" else str
        str =  "${remaining % 100}"
        val ms = if (str.length < 2) "0${str}" else str

        // Only the first two characters of each part are kept. That is enough for minutes because
        // doGetCoupon's window of 60000 hundredths tops out at 10 minutes.
        times = arrayOf(
            m.subSequence(0, 1), m.subSequence(1, 2),
            s.subSequence(0, 1), s.subSequence(1, 2),
            ms.subSequence(0, 1), ms.subSequence(1, 2)
        )
        couponListener.invoke(State.UPDATE, times)
    }

    private var isRetain = false
    private var disposable: Disposable? = null
    // Absolute end time in hundredths of a second since the epoch. It is read from MMKV once at
    // construction, so a coupon outlives the instance.
    private var couponEndTime: Long = MMKVUtils.long("vip_coupon_time")

    val isHasCoupon get() = endTime() > 0
    fun time() = times ?: arrayOf("0", "0", "0", "0", "0", "0")

    init {
        // Only a LifecycleOwner context gets this automatic cleanup; other callers must call
        // destroy themselves to stop the ticker.
        if (context is LifecycleOwner){
            context.lifecycle.addObserver(object : DefaultLifecycleObserver{
                override fun onCreate(owner: LifecycleOwner) {
                    super.onCreate(owner)
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    destroy()
                }

                override fun onPause(owner: LifecycleOwner) {
                    super.onPause(owner)
                }

                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)
                }

                override fun onStart(owner: LifecycleOwner) {
                    super.onStart(owner)
                }

                override fun onStop(owner: LifecycleOwner) {
                    super.onStop(owner)
                }

            })
        }
    }

    // Gives the remaining hundredths. Example: an end of 170000006000 with now at 1700000000000 ms
    // (170000000000 hundredths) leaves 6000, one minute. The result is zero or negative once
    // expired.
    fun endTime(): Long {
        return couponEndTime - TimeUtils.getNowMills() / 10
    }

    // Returns true when no prompt is needed: the user is logged in with a valid VIP, or the buy
    // prompt was already shown. Otherwise it returns false after showing one of two prompts. If a
    // coupon is active it shows the buy prompt and sets isRetain, so that prompt appears once
    // until destroy. If not, it shows the get prompt, which is not latched.
    fun retain(): Boolean{
        if (NetConfig.instance?.isLogin() == true && vipInfo.value?.isVipValid() == true){
            return true
        }
        if (isRetain){
            return true
        }
        if (isHasCoupon){
            isRetain = true
            showBuyCoupon.invoke()
        }else{
            showGetCoupon.invoke()
        }
        return false
    }

    /**
     * 开始做倒计时
     */
    @SuppressLint("CheckResult")
    fun start() {
        // Disposing first stops two tickers from running when start is called again, as
        // doGetCoupon does.
        disposable?.dispose()
        val endTime = endTime()
        if (endTime <= 0){
            couponListener.invoke(State.END, null)
            return
        }
        couponListener.invoke(State.START, null)
        updateTime()
        // Each 10 ms tick is one hundredth, the same unit as endTime. take(endTime + 1) emits
        // ticks 0 through endTime, so the tick equal to endTime sends END and the stream
        // completes. Example: endTime 300 gives 301 ticks over about 3 seconds.
        disposable = Observable.interval(0, 10, TimeUnit.MILLISECONDS)
            .take(endTime + 1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe{
                if (it >= endTime){
                    couponListener.invoke(State.END, null)
                }else{
                    updateTime()
                }
            }
    }

    /**
     * 清除优惠券
     */
    fun clearCoupon(){
        // Zeroes the in-memory end time and drops the stored key, then sends END so listeners can
        // hide the coupon.
        couponEndTime = 0
        MMKVUtils.put("vip_coupon_time", couponEndTime)
        MMKVUtils.remove("vip_coupon_time")
        couponListener.invoke(State.END, null)
    }

    /**
     * 获取优惠券
     */
    fun doGetCoupon(){
        // The added 1 * 60 * 1000 is in hundredths, so the coupon lasts 60000 hundredths, ten
        // minutes from now. Calling this again restarts the full window.
        couponEndTime = TimeUtils.getNowMills() / 10 + 1 * 60 * 1000
        MMKVUtils.put("vip_coupon_time", couponEndTime)
        start()
    }

    // Resetting isRetain lets retain show the buy prompt again if this instance is reused.
    fun destroy(){
        disposable?.dispose()
        isRetain = false
    }
}
