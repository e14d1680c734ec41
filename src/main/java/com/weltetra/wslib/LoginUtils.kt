/*
 * Handles sign-in for the app: carrier one-click login, SMS code, WeChat authorization and a
 * visitor session each end in a server call through RetrofitUtils. Account logins pass their raw
 * JSON to handleLogin, which stores the token and user on NetConfig and loginInfo, refreshes user
 * and VIP data through getUserInfo, posts a login event and runs the single pending loginCallback
 * that showLogin stored. WeChat login takes two steps: doWxLogin registers weiChatCodeListener
 * before it sends the auth request, and wxCodeHandle must later receive the SDK response to
 * continue. The list of login types is kept in memory after the first successful fetch.
 */
package com.weltetra.wslib

import android.app.Activity
import android.os.Parcelable
import com.weltetra.wslib.net.JUtils
import com.weltetra.wslib.net.LogPost
import com.weltetra.wslib.net.MMKVUtils
import com.weltetra.wslib.net.NetConfig
import com.weltetra.wslib.net.RetrofitUtils
import com.weltetra.wslib.net.StringCache
import com.weltetra.wslib.net.api.Api
import com.weltetra.wslib.net.get
import com.blankj.utilcode.util.StringUtils
import com.google.gson.annotations.Expose
import com.google.gson.reflect.TypeToken
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import kotlinx.parcelize.Parcelize
import org.greenrobot.eventbus.EventBus

object LoginUtils {
    /**
     * Holds one pending action that runs after a successful login; handleLogin and showLogin clear
     * it once it has run, so it fires at most once per registration.
     */
    var loginCallback: (() -> Unit)? = null


    @Retention(AnnotationRetention.RUNTIME)
    annotation class LoginState {
        companion object {
            const val LOGIN_START = 0
            const val LOGIN_SUCCESS = 1
            const val LOGIN_FAIL = 2
            const val LOGIN_CANCEL = 3
            const val LOGIN_AUTH_FAIL = 4
            const val LOGIN_END = 6
        }
    }

    /**
     * Parsed from the login response; handleLogin treats a non-empty errmsg as a failed login even
     * when the JSON parses.
     */
    @Parcelize
    data class UserInfo(
        val appId: Int,
        val appUserToken: String,
        val channelId: String,
        val deviceCode: String,
        val nickname: String? = "",
        val plateFormId: String? = "",
        val userId: String,
        val phone: String? = "",
        val errmsg: String? = ""
    ) : Parcelable

    fun cancelLogin() {
        loginCallback = null
    }

    data class LoginType(
        val appId: Int,
        val id: Int,
        val isCheck: Int,
        val loginName: String,
        val loginStatus: Int,
        val loginType: String,
        val sortNum: Int,
    )

    /**
     * Hook that showLogin calls to open the login screen when the user is not logged in.
     */
    var toLogin: (() -> Unit)? = null
    var toVip: ((Int) -> Unit)? = null
    /**
     * Set by doWxLogin and called by wxCodeHandle; it is not cleared, so later auth responses go
     * to the most recently registered listener.
     */
    var weiChatCodeListener: ((errCode: Int, code: String?) -> Unit)? = null
    var onKeyLogin: OnKeyLogin? = null

    data class UserData(
        val appId: Int,
        val endTime: String?,
        val endTimeFlag: String?,
        val headImgUrl: String,
        val membershipLevel: String?,
        val nickName: String?,
        val status: Int?,
        val userId: String,
        val phone: String?,
        val openId: String?,
        val vipUseCount: Int,
        val freeCount: String,
        val auditflag: Int,
        val freePoint: Int = 0,
        val vipUsePoint: Int = 0,
        val pointConfig: List<VipInfo.PointConfig>? = null
    )

    data class VipInfo(
        val membershipLevel: String?,
        val status: Int?,
        var vipUseCount: Int,
        var freeCount: String?,
        var auditMode: Boolean = false,
        var freePoint: Int = 0,
        var vipUsePoint: Int = 0,
        @Expose(serialize = true) val pointConfig: List<PointConfig>? = null
    ) {
        /**
         * Membership counts only as present when the level string is non-empty; an expiry status
         * does not change this flag.
         */
        val isVip: Boolean get() = !StringUtils.isEmpty(membershipLevel)

        fun isVipExpired(): Boolean {
            // A status of 1 is the expired marker; a null status means not expired.
            return status != null && status == 1
        }

        fun isVipValid(): Boolean {
            return isVip && !isVipExpired()
        }

        data class PointConfig(
            val functionCode: String,
            val point: Int
        )

        fun pointByCode(code: String?): Int? {
            code ?: return null
            /**
             * Returns the cost of the first entry whose functionCode matches, or null when there
             * is no config or no match.
             */
            return pointConfig?.firstOrNull { it.functionCode == code }?.point
        }

        /**
         * Without a config, or with no entry for the code, the answer is false. Otherwise the cost
         * is compared with the VIP balance when isVip is true, and with the free balance
         * otherwise. Because isVip ignores expiry, an expired member is still checked against
         * vipUsePoint. Example: cost 5 with vipUsePoint 3 gives false; with vipUsePoint 5 it gives
         * true.
         */
        fun canUse(code: String): Boolean {
            pointConfig ?: return false
            pointByCode(code)?.let { point ->
                return if (isVip) {
                    point <= vipUsePoint
                } else {
                    point <= freePoint
                }
            }
            return false
        }
        fun update(){
            with(MMKVUtils) {
                // Saves this VipInfo as JSON under the key "vip_info" in the "user" store of
                // MMKVUtils.
                with("user").putJson("vip_info", this@VipInfo)
            }
        }
    }

    /**
     * In-memory cache of login types; it is only filled on a successful fetch, so a failed request
     * is retried on the next call.
     */
    private var types: List<LoginType>? = null


    //获取登录方式
    fun loginType(typeListener: (type: String?, oneClick: Boolean, wxStatus: Boolean, phoneStatus: Boolean) -> Unit) {
        // On a cache hit the listener runs at once and no request is made. Each flag is true only
        // when an entry of that loginType exists and its loginStatus is 1; a missing type reads as
        // false.
        types?.let {
            typeListener.invoke(
                null,
                it.firstOrNull { type -> type.loginType == "oneclick" }
                    ?.let { type -> type.loginStatus == 1 } ?: false,
                it.firstOrNull { type -> type.loginType == "wx" }
                    ?.let { type -> type.loginStatus == 1 } ?: false,
                it.firstOrNull { type -> type.loginType == "phone" }
                    ?.let { type -> type.loginStatus == 1 } ?: false
            )
            return
        }
        // On success the first argument is null. On error the message is passed with all three
        // flags false.
        RetrofitUtils.api(Api::class.java)
            .loginType()
            .get<List<LoginType>>(tToken = object : TypeToken<List<LoginType>>() {}.type,
                successFun = {
                    types = it
                    typeListener.invoke(
                        null,
                        it.firstOrNull { type -> type.loginType == "oneclick" }
                            ?.let { type -> type.loginStatus == 1 } ?: false,
                        it.firstOrNull { type -> type.loginType == "wx" }
                            ?.let { type -> type.loginStatus == 1 } ?: false,
                        it.firstOrNull { type -> type.loginType == "phone" }
                            ?.let { type -> type.loginStatus == 1 } ?: false
                    )
                },
                errFun = {
                    typeListener.invoke(it.msg, false, false, false)
                })
    }

    fun oneKey(
        token: String?,
        carrier: String?,
        loginListener: (state: Int, txt: String?) -> Unit,
    ) {
        loginListener.invoke(LoginState.LOGIN_START, null)
        // A missing token or carrier reports LOGIN_FAIL straight after LOGIN_START and makes no
        // request, so no LOGIN_END follows in this case.
        if (token.isNullOrEmpty() || carrier.isNullOrEmpty()) {
            loginListener.invoke(LoginState.LOGIN_FAIL, "获取token失败~")
            return
        }
        RetrofitUtils.api(Api::class.java)
            .onKeyLogin(token, carrier)
            .get<String>(
                successFun = {
                    handleLogin(it, loginListener)
                },
                errFun = {
                    loginListener.invoke(LoginState.LOGIN_FAIL, it.msg)
                },
                endFun = {
                    loginListener.invoke(LoginState.LOGIN_END, null)
                }
            )
    }

    fun smsLogin(
        phone: String,
        code: String,
        loginListener: (state: Int, txt: String?) -> Unit
    ) {
        loginListener.invoke(LoginState.LOGIN_START, null)
        RetrofitUtils.api(Api::class.java)
            .loginBySms(phone, code)
            .get<String>(
                successFun = {
                    handleLogin(it, loginListener)
                },
                errFun = {
                    loginListener.invoke(LoginState.LOGIN_FAIL, it.msg)
                },
                endFun = {
                    loginListener.invoke(LoginState.LOGIN_END, null)
                }
            )
    }


    private fun wxLoginToken(
        code: String?, errCode: Int, loginListener: (state: Int, txt: String?) -> Unit
    ) {
        // A user cancel is reported as LOGIN_CANCEL and every other failure as LOGIN_AUTH_FAIL. A
        // missing code counts as failure even when errCode is ERR_OK. No request is made, so
        // LOGIN_END is not sent here.
        if (errCode != BaseResp.ErrCode.ERR_OK || StringUtils.isEmpty(code)) {
            loginListener.invoke(
                if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) LoginState.LOGIN_CANCEL else LoginState.LOGIN_AUTH_FAIL,
                null
            )
            return
        }

        RetrofitUtils.api(Api::class.java)
            .wechatLogin(code!!)
            .get<String>(
                successFun = {
                    handleLogin(it, loginListener)
                },
                errFun = {
                    loginListener.invoke(LoginState.LOGIN_FAIL, it.msg)
                },
                endFun = {
                    loginListener.invoke(LoginState.LOGIN_END, null)
                }
            )

    }


    private fun handleLogin(
        txt: String,
        loginListener: ((state: Int, txt: String?) -> Unit)? = null
    ) {
        val user: UserInfo? = JUtils.parse(txt, UserInfo::class.java)
        // A null parse result or a server error message both end as LOGIN_FAIL; the fallback text
        // is used only when no errmsg is present.
        if (user == null || !StringUtils.isEmpty(user.errmsg)) {
            loginListener?.invoke(LoginState.LOGIN_FAIL, user?.errmsg ?: "登录失败~")
            return
        }
        // The token must be set before getUserInfo runs, so that the user info request goes out as
        // this user.
        NetConfig.instance?.setTokenAndUserId(user.appUserToken, user.userId)
        loginInfo.value = user
        // The result is used only for the side effects in getUserInfo (userData, vipInfo,
        // NetConfig ext); this method does not wait for it before reporting success.
        getUserInfo(userListener = { _ ->

        })
        loginListener?.invoke(LoginState.LOGIN_SUCCESS, null)
        EventBus.getDefault().post(Bus.LoginEvent(true))
        LogPost.loginLog()
        LogPost.eventLog("登录")
        // Runs the action that showLogin deferred, then drops it so a later login does not repeat
        // it.
        loginCallback?.invoke()
        loginCallback = null
    }

    fun doWxLogin(
        api: IWXAPI,
        loginListener: (state: Int, txt: String?) -> Unit,
    ) {
        // The listener must be in place before the request is sent, because the SDK reply arrives
        // later through wxCodeHandle.
        weiChatCodeListener = { errCode, code ->
            wxLoginToken(code, errCode, loginListener)
        }
        wxLogin(api)
        loginListener.invoke(LoginState.LOGIN_START, null)
    }


    fun wxCodeHandle(resp: BaseResp?) {
        resp ?: return
        // Only auth responses continue the login; other response types are ignored.
        if (resp is SendAuth.Resp) {
            val code: String? = resp.code
            val errCode: Int = resp.errCode
            weiChatCodeListener?.invoke(errCode, code)
        }

    }


    fun doOneKey(
        activity: Activity,
        loginListener: (state: Int, txt: String?) -> Unit
    ) {
        // If onKeyLogin is null, nothing happens and the listener is never called. States other
        // than -3, -1 and 1 also produce no callback.
        onKeyLogin?.showOneKeyLogin(activity) { state, carrier, token ->
            // -3、-1：取号失败；1：取号成功，用 token 登录
            when (state) {
                -3, -1 -> loginListener.invoke(LoginState.LOGIN_AUTH_FAIL, "获取手机号失败~")
                1 -> oneKey(token, carrier, loginListener)
            }
        }
    }




    fun visitorsLogin(isLoad: Boolean = false, callback: ((success: Boolean, msg: String?) -> Unit)? = null) {
        val data = StringCache.get("visitorsData", String::class.java)
        // The cached response is reused unless isLoad forces a reload or nothing is cached yet. On
        // this cached path the interim token is not set again.
        if (!isLoad && !StringUtils.isEmpty(data)) {
            callback?.invoke(true, data ?: "")
            return
        }
        RetrofitUtils.api(Api::class.java)
            .visitorsLogin()
            .get<String>(tToken = String::class.java, successFun = {
                StringCache.put("visitorsData", it,)
                JUtils.parse(it, String::class.java, "appUserToken")?.let { token ->
                    NetConfig.instance?.apply {
                        setInterimToken(token)
                    }
                }
                callback?.invoke(true, it)
            }, errFun = {
                callback?.invoke(false, it.msg)
            })

    }

    fun wxLogin(api: IWXAPI): Boolean {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_demo_test"
        return api.sendReq(req)
    }

    fun showLogin(loginCallback: () -> Unit) {
        // The callback is stored first, so if the user is not logged in it waits until handleLogin
        // runs it or cancelLogin drops it.
        this.loginCallback = loginCallback
        // When NetConfig.instance is null, the login-state check is skipped and the flow goes to
        // the login screen.
        NetConfig.instance?.apply {
            if (isLogin()) {
                loginCallback.invoke()
                this@LoginUtils.loginCallback = null
                return
            }
        }
        toLogin?.invoke()

    }

    fun getUserInfo(
        error: ((err: String?) -> Unit)? = null,
        userListener: (user: UserData) -> Unit
    ) {
        RetrofitUtils.api(Api::class.java)
            .getUserInfo()
            .get<UserData>(
                tToken = UserData::class.java,
                errFun = {
                    error?.invoke(it.msg)
                },
                convertFun = {
                    fixPointConfigJson(it)
                },
                successFun = {
                    NetConfig.instance?.apply {
                        // The whole UserData is also saved as JSON in NetConfig's ext field.
                        setExt(JUtils.GSON().toJson(it))
                    }
                    userData.value = it
                    vipInfo.value = VipInfo(
                        it.membershipLevel,
                        it.status,
                        it.vipUseCount,
                        it.freeCount,
                        it.auditflag == 1,
                        it.freePoint,
                        it.vipUsePoint,
                        it.pointConfig
                    )
                    // After the stored user and VIP state are new, so a caller's gate reads them.
                    userListener.invoke(it)
                }
            )
    }

    private fun fixPointConfigJson(jsonString: String): String {
        // 处理 pointConfig 是空字符串的情况 (例如, "pointConfig":"")，替换为空数组
        var cleanedJson = jsonString.replace("\"pointConfig\":\"\"", "\"pointConfig\":[]")

        return cleanedJson
    }
}
