package com.android.billcalculator.ui.activity

import android.app.Activity
import android.content.Context

import com.android.billcalculator.ads.OnAdOpenSPListener
import com.android.billcalculator.ui.MyApplication
import com.android.billcalculator.ui.data.bean.ZhangDanBean
import com.garvera.GarveRaListener
import com.milaVo.AdsResultSlot
import com.milaVo.AdsResultSlotItem
import com.milaVo.OnAdResultListener
import com.milaVo.ZszmAdNativeWrapper

import adstate.AdState
import app.billing.data.ZhangDanStore
import app.util.ToastUtil

import java.util.ArrayList

// The ledger's save step (kind 0, payload = amount) and the reward-ad listener (kind 7, payload =
// the kind-0 callback).
class AdRewardCallback(private val kind: Int) : OnAdOpenSPListener,
    GarveRaListener {
    /**
     * screen is the activity; payload is the amount (kind 0) or the kind-0 callback (kind 7).
     */
    private var screen: Any? = null
    private var payload: Any? = null

    /**
     * Reward-ad role: screen is the activity that shows the ad, and payload is the callback whose
     * saveRecord runs when no ad is shown.
     */
    constructor(callback: Any?, kind: Int, activity: Activity) : this(kind) {
        screen = activity
        payload = callback
    }

    /**
     * The new record goes to index 0 and the whole list is rewritten as JSON. payload must hold a
     * String here or the cast fails. The id is the current time in milliseconds as text.
     */
    fun saveRecord() {
        val activity = screen as AddZhangDanActivity
        val record = ZhangDanBean(
            System.currentTimeMillis().toString(),
            activity.selectedType,
            activity.year,
            activity.month,
            payload as String,
            activity.imageUri
        )
        val records = ArrayList(ZhangDanStore.getAll()).apply { add(0, record) }
        MyApplication.context.getSharedPreferences("zhangdan_sp", Context.MODE_PRIVATE)
            .edit()
            .putString("zhangdan_list", ZhangDanStore.gson.toJson(records))
            .apply()
        // apply writes in the background; the activity finishes without waiting for it.
        ToastUtil.show("保存成功")
        activity.finish()
    }

    /**
     * A failed ad load falls back to saving the record directly.
     */
    override fun onFail(slot: String?, msg: String?) {
        val callback = payload as AdRewardCallback
        callback.saveRecord()
    }

    override fun onSuccess(data: Any?) {
        if (data != null) {
            val ad = data as AdsResultSlot
            // Only a result with slot items shows the reward video; the record is then saved when
            // its reward is earned.
            if (ad.getSlotItems().isNotEmpty()) {
                AdState.enabled = false
                ZszmAdNativeWrapper.getInstance().showAggregationLoadRewardVideoAd(
                    screen as Activity,
                    ad,
                    object : OnAdResultListener {
                        // The record is saved once the video's reward is earned.
                        override fun adsRewards() = (payload as AdRewardCallback).saveRecord()
                        override fun onError(code: Int, message: String?) = (payload as AdRewardCallback).saveRecord()
                        override fun onAdLoadFinish(item: AdsResultSlotItem?) {}
                        override fun onAdShow() {}
                        override fun onAdClose() {}
                    }
                )
            } else {
                val callback = payload as AdRewardCallback
                callback.saveRecord()
            }
        } else {
            val callback = payload as AdRewardCallback
            callback.saveRecord()
        }
    }
}
