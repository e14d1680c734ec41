/*
 * Holds per-app network settings and the user's session values. Subclasses supply the endpoint,
 * the AES key and iv, and the platform, app and channel numbers. This class keeps tokens, the user
 * id and third-party ids in fields mirrored to the default MMKV store under fixed keys. Each
 * setter updates both the field and the store; the init block loads stored values at construction,
 * and initData reloads them. The shared instance is read through the companion and stays null
 * until assigned.
 */
package com.weltetra.wslib.net

import com.blankj.utilcode.util.StringUtils

abstract class NetConfig {
    companion object {
        /**
         * Set by BaseApp.initWs; null before.
         */
        @JvmField
        var instance: NetConfig? = null

        fun getInstance(): NetConfig? = instance
    }
    open fun headerPrefix(): String {
        return "api_single_appYOUR_APP_KEY"
    }
    /**
     * These fields have no initializer, so the init block below must assign every one of them.
     */
    private var _userId: String
    private var _token: String
    private var _interimToken: String
    private var _wxAppId: String
    private var _onKeyId: String
    private var _umengId: String
    private var _umengSecret: String
    private var _oaid: String
    private var _ext: String?

    fun setExt(ext: String?) {
        _ext = ext
        // A null ext is stored as unknow while the field stays null, so ext() returns null until
        // the value is reloaded.
        MMKVUtils.put("user_ext", ext ?: "unknow")
    }

    fun setUserId(userId: String) {
        _userId = userId
        MMKVUtils.put("user_userId", userId)
    }

    fun setTokenAndUserId(token: String, userId: String) {
        _token = token
        _userId = userId
        MMKVUtils.put("user_token", token)
        MMKVUtils.put("user_userId", userId)
    }

    fun setUmengKey(umengId: String, secret: String) {
        _umengId = umengId
        _umengSecret = secret
        MMKVUtils.put("user_umeng_key", umengId)
        MMKVUtils.put("user_umeng_secret", secret)
    }

    fun setWxAppId(wxAppId: String) {
        _wxAppId = wxAppId
        MMKVUtils.put("user_wx_appid", wxAppId)
    }

    open fun setInterimToken(token: String) {
        _interimToken = token
        MMKVUtils.put("interim_token", token)
    }


    init {
        _userId = MMKVUtils.string("user_userId", "")
        _token = MMKVUtils.string("user_token", "")
        // Starts empty rather than read from storage; only initData or logout load the stored
        // interim token.
        _interimToken = ""
        _wxAppId = MMKVUtils.string("user_wx_appid", "")
        _onKeyId = MMKVUtils.string("user_onkey_appid", "")
        _umengId = MMKVUtils.string("user_umeng_key", "")
        _umengSecret = MMKVUtils.string("user_umeng_secret", "")
        _oaid = MMKVUtils.string("user_oaid", "")
        _ext = MMKVUtils.string("user_ext", "")
    }

    fun setOnKeyId(onKeyId: String) {
        _onKeyId = onKeyId
        MMKVUtils.put("user_onkey_appid", onKeyId)
    }

    fun setOaid(oaid: String) {
        _oaid = oaid
        MMKVUtils.put("user_oaid", oaid)
    }

    open fun isLogin(): Boolean {
        // StringUtils.isEmpty is true only for null or zero length, so a whitespace-only token
        // still counts as logged in.
        return !StringUtils.isEmpty(_token)
    }

    open fun token(): String {
        return _token
    }

    open fun interimToken(): String {
        return _interimToken
    }

    /**
     * 初始化,拉起过程读取token等
     */
    open fun initData() {
        _token = MMKVUtils.string("user_token", "")
        // 如果没有token才会从临时token中获取
        if (StringUtils.isEmpty(_token)) {
            _interimToken = MMKVUtils.string("interim_token", "")
        } else {
            _userId = MMKVUtils.string("user_userId", "")
        }
        _wxAppId = MMKVUtils.string("user_wx_appid", "")
        _onKeyId = MMKVUtils.string("user_onkey_appid", "")
        _umengId = MMKVUtils.string("user_umeng_key", "")
        _umengSecret = MMKVUtils.string("user_umeng_secret", "")
        // The oaid field is not reloaded here; it keeps the value read at construction or set
        // through setOaid.
        _ext = MMKVUtils.string("user_ext", "unknow")
    }

    open fun userId(): String? {
        return _userId
    }

    open fun ext(): String? {
        return _ext
    }

    open fun weChatId(): String {
        return _wxAppId
    }

    open fun oaid(): String {
        return _oaid
    }

    open fun oneKeyAppId(): String {
        return _onKeyId
    }

    open fun version(): String {
        return "1.0"
    }
    // 用户登出
    open fun logout() {
        // Writes empty strings for both keys and then removes them, so later reads fall back to
        // their defaults. The interim token is then reloaded, so interimToken() again returns the
        // stored value.
        setTokenAndUserId("", "")
        MMKVUtils.remove("user_token");
        MMKVUtils.remove("user_userId");
        _interimToken = MMKVUtils.string("interim_token", "")
    }

    open fun loginOutCode(): Int {
        return 9973
    }

    open fun umengKey(): Pair<String, String> {
        return Pair(_umengId, _umengSecret)
    }

    /**
     * 地址
     */
    abstract fun url(): String

    /**
     * aes加密iv
     */
    abstract fun aesIv(): String

    /**
     * aes加密key
     */
    abstract fun aesKey(): String

    /**
     * 平台编号
     */
    abstract fun platformId(): String

    /**
     * 应用编号
     */
    abstract fun appId(): Int

    /**
     * 渠道编号
     */
    abstract fun channelId(): String

}
