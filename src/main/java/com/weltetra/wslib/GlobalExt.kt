/*
 * Holds three app-wide LiveData values for login, VIP and user data. Each is created on first
 * access, seeded from the "user" store, and written back to that store whenever it changes.
 * Creation reads the saved value, then posts to the main thread to attach a permanent observer
 * that saves each new value.
 */
package com.weltetra.wslib

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.weltetra.wslib.net.MMKVUtils

val userData: MutableLiveData<LoginUtils.UserData> by lazy { createUserData() }

val vipInfo: MutableLiveData<LoginUtils.VipInfo> by lazy { createVipInfo() }

val loginInfo: MutableLiveData<LoginUtils.UserInfo> by lazy { createLoginInfo() }

/**
 * A null value deletes the saved key instead of writing it.
 */
private fun saveLoginInfo(info: LoginUtils.UserInfo?) {
    if (info == null) {
        MMKVUtils.with("user").remove("js_login_info")
    } else {
        MMKVUtils.run { with("user").putJson("js_login_info", info) }
    }
}

private fun observeLoginInfo(data: MutableLiveData<LoginUtils.UserInfo>) {
    data.observeForever { info ->
        saveLoginInfo(info)
    }
}

private fun saveVipInfo(info: LoginUtils.VipInfo?) {
    if (info == null) {
        MMKVUtils.with("user").remove("vip_info")
    } else {
        MMKVUtils.run { with("user").putJson("vip_info", info) }
    }
}

private fun saveUserData(data: LoginUtils.UserData?) {
    if (data == null) {
        MMKVUtils.with("user").remove("user_data")
    } else {
        MMKVUtils.run { with("user").putJson("user_data", data) }
    }
}

private fun createVipInfo() = MutableLiveData<LoginUtils.VipInfo>().apply {
    // LiveData requires value to be set on the main thread, so the first access to vipInfo must
    // happen there; the same holds for the other two values.
    value = MMKVUtils.run { with("user").getJson("vip_info", LoginUtils.VipInfo::class.java) }
    // The observer is added after the value is set, so LiveData delivers that value once on attach
    // and it is saved again unchanged.
    Handler(Looper.getMainLooper()).post { observeVipInfo(this) }
}

private fun observeVipInfo(data: MutableLiveData<LoginUtils.VipInfo>) {
    data.observeForever {
        saveVipInfo(it)
    }
}

private fun observeUserData(data: MutableLiveData<LoginUtils.UserData>) {
    data.observeForever {
        saveUserData(it)
    }
}

private fun createLoginInfo() = MutableLiveData<LoginUtils.UserInfo>().apply {
    value = MMKVUtils.run { with("user").getJson("js_login_info", LoginUtils.UserInfo::class.java) }
    Handler(Looper.getMainLooper()).post { observeLoginInfo(this) }
}

private fun createUserData() = MutableLiveData<LoginUtils.UserData>().apply {
    value = MMKVUtils.run { with("user").getJson("user_data", LoginUtils.UserData::class.java) }
    Handler(Looper.getMainLooper()).post { observeUserData(this) }
}
