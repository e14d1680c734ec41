/*
 * Starts Umeng analytics with automatic page tracking, and turns SDK logging on only in debug
 * builds; an empty key skips all of it. The OAID arrives later through a callback, then goes into
 * an APP_ACTIVE ad log and, when non-null, is stored on NetConfig.
 */
package com.weltetra.wslib

import android.content.Context
import com.weltetra.wslib.net.LogPost
import com.weltetra.wslib.net.NetConfig
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

object Umeng {

    fun initUm(context: Context, key: String, channel: String) {
        if (StringUtils.isEmpty(key)) {
            return
        }
        UMConfigure.setLogEnabled(AppUtils.isAppDebug())
        UMConfigure.init(context, key, channel, UMConfigure.DEVICE_TYPE_PHONE, null)
        //自动统计页面
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        //获取 OAID 后上报激活并保存
        UMConfigure.getOaid(context) { oaid ->
            LogPost.adLog("APP_ACTIVE", oaid)
            // The log is sent even for a null OAID, but only a non-null one is stored.
            oaid?.let { NetConfig.getInstance()?.setOaid(it) }
        }
    }

    fun initUm(
        context: Context
    ) {
        NetConfig.getInstance()?.run {
            // Does nothing when NetConfig has no instance; it uses the first part of umengKey as
            // the key and platformId as the channel.
            initUm(context, umengKey().first, platformId())
        }
    }

}
