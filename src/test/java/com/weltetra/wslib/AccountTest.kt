package com.weltetra.wslib

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import com.weltetra.wslib.LoginUtils.LoginState
import com.weltetra.wslib.net.NetConfig
import com.weltetra.wslib.net.NetTestApp
import com.weltetra.wslib.net.waitFor
import com.weltetra.wslib.server.WslibServer
import com.weltetra.wslib.wxapi.WXEntryActivity
import com.weltetra.wslib.wxapi.WXPayEntryActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

// The WeChat SDK's classes carry no stack map frames (a JVM refuses them; Robolectric's instrumenting rewrites
// them with frames); blankj's TimeUtils is instrumented so the coupon's clock is Robolectric's, which tests can move.
@RunWith(RobolectricTestRunner::class)
@Config(application = NetTestApp::class, instrumentedPackages = ["com.tencent.mm.opensdk", "com.blankj.utilcode.util"])
class AccountTest {
    private val config get() = NetConfig.instance!!
    private val activity by lazy { Robolectric.buildActivity(FragmentActivity::class.java).setup().get() }

    /** What the WeChat app sends back to the app's wxapi activity after a request (it isn't installed here). */
    private fun wechatReplies(target: Class<out Activity>, resp: BaseResp) {
        val pkg = "com.tencent.mm"
        val version = 0x28000000
        val intent = Intent(RuntimeEnvironment.getApplication(), target)
            .putExtras(Bundle().also { resp.toBundle(it) })
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_sdkVersion", version)
            .putExtra("_mmessage_appPackage", pkg)
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(null, version, pkg))
        Robolectric.buildActivity(target, intent).setup()
    }

    private fun wechatLogin(openId: String): List<Int> {
        val states = mutableListOf<Int>()
        LoginUtils.doWxLogin(WSUtils.createWXApi(activity)) { state, _ -> states += state }
        WslibServer.wxCodes["code-$openId"] = openId
        wechatReplies(WXEntryActivity::class.java, SendAuth.Resp().apply { code = "code-$openId" })
        waitFor("the WeChat login") { LoginState.LOGIN_END in states }
        waitFor("the login's user info") { userData.value?.userId == config.userId() }
        return states
    }

    private fun userInfo(): LoginUtils.UserData {
        var user: LoginUtils.UserData? = null
        LoginUtils.getUserInfo { user = it }
        waitFor("the user info") { user != null }
        return user!!
    }

    @Test
    fun visitorGetsAUserAndAWechatCodeLogsIn() {
        var visitor: String? = null
        LoginUtils.visitorsLogin(isLoad = true) { ok, data -> if (ok) visitor = data }
        waitFor("the visitor login") { visitor != null }
        assertEquals(JSONObject(visitor!!).getString("userId"), userInfo().userId)
        assertFalse(config.isLogin())

        assertEquals(listOf(LoginState.LOGIN_START, LoginState.LOGIN_SUCCESS, LoginState.LOGIN_END), wechatLogin("openid-a"))
        assertTrue(config.isLogin())
        assertEquals("openid-a", WslibServer.users[config.token()]!!["openId"].asString)
        assertEquals(config.userId(), userInfo().userId)

        // A code WeChat did not issue fails and leaves the session as it was.
        val token = config.token()
        val states = mutableListOf<Int>()
        LoginUtils.doWxLogin(WSUtils.createWXApi(activity)) { state, _ -> states += state }
        wechatReplies(WXEntryActivity::class.java, SendAuth.Resp().apply { code = "forged" })
        waitFor("the refusal") { LoginState.LOGIN_END in states }
        assertTrue(LoginState.LOGIN_FAIL in states)
        assertEquals(token, config.token())
    }

    @Test
    fun onlyAnOrderMarkedPaidUnlocksTheVipGate() {
        wechatLogin("openid-b")
        assertEquals(null, userInfo().membershipLevel)
        var prompts = 0
        val gate = CouponUtils(activity, showGetCoupon = { prompts++ }) { _, _ -> }
        assertFalse(gate.retain())
        assertEquals(1, prompts)

        WslibServer.products += JsonObject().apply {
            addProperty("productId", "vip-month"); addProperty("vipLevel", "1"); addProperty("vipPrice", "30")
        }
        val results = mutableListOf<Pair<Boolean, String?>>()
        fun payOrder(markPaid: Boolean): Pair<Boolean, String?> {
            results.clear()
            val before = WslibServer.orders.keys.toSet()
            PayUtils.createOrder(activity, "vip-month", "wx") { ok, msg -> results += ok to msg }
            waitFor("the order") { results.isNotEmpty() }
            assertEquals(false to "load", results[0])
            val orderId = (WslibServer.orders.keys - before).single()
            if (markPaid) WslibServer.markPaid(orderId)
            wechatReplies(WXPayEntryActivity::class.java, PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK })
            waitFor("the order check") { results.size == 2 }
            return results[1]
        }

        // WeChat says paid, the server has no payment: verification fails and the gate stays shut.
        assertEquals(false to "验证失败！", payOrder(markPaid = false))
        userInfo()
        assertFalse(vipInfo.value!!.isVipValid())
        assertFalse(gate.retain())

        assertEquals(true to null, payOrder(markPaid = true))
        assertEquals("1", userInfo().membershipLevel)
        assertTrue(vipInfo.value!!.isVipValid())
        assertTrue(gate.retain())
    }

    @Test
    fun couponRunsOutAfterItsTime() {
        val states = mutableListOf<Int>()
        val coupon = CouponUtils(activity) { state, _ -> states += state }
        coupon.doGetCoupon()
        assertTrue(coupon.isHasCoupon)
        assertEquals(CouponUtils.State.START, states.first())
        coupon.destroy()

        // Ten minutes: a page opened later still holds it just before, not after.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(599))
        assertTrue(CouponUtils(activity) { _, _ -> }.isHasCoupon)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        var prompt = ""
        val later = CouponUtils(activity, { prompt = "get" }, { prompt = "buy" }) { state, _ -> states += state }
        assertFalse(later.isHasCoupon)
        later.start()
        assertEquals(CouponUtils.State.END, states.last())
        assertFalse(later.retain())
        assertEquals("get", prompt)
    }
}
