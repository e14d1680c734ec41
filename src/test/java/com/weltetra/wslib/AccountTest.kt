// Waits for WStandardKt (the block* gates, branch media): then it replaces src/test/java/com/weltetra/wslib/AccountTest.kt,
// with VipViewModel/BViewModel/BaseViewModel moved into src/main/java (it passed so on branch account-pre).
package com.weltetra.wslib

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.weltetra.wslib.vip.VipViewModel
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
    /**
     * The getter re-reads NetConfig.instance on every access and throws a NullPointerException
     * while it is null.
     */
    private val config get() = NetConfig.instance!!
    /**
     * Lazy, so the activity is built only when a test first needs it, inside Robolectric's
     * environment; the same instance then serves every WeChat call in that test.
     */
    private val activity by lazy { Robolectric.buildActivity(FragmentActivity::class.java).setup().get() }

    /** What the WeChat app sends back to the app's wxapi activity after a request (it isn't installed here). */
    private fun wechatReplies(target: Class<out Activity>, resp: BaseResp) {
        val pkg = "com.tencent.mm"
        val version = 0x28000000
        // The intent carries the response bundle plus the SDK's message extras (token key,
        // version, package and checksum), in the shape the wxapi activities read from a reply.
        val intent = Intent(RuntimeEnvironment.getApplication(), target)
            .putExtras(Bundle().also { resp.toBundle(it) })
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_sdkVersion", version)
            .putExtra("_mmessage_appPackage", pkg)
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(null, version, pkg))
        // setup() drives the activity through create, start and resume, so it handles this intent
        // as it would a reply arriving from the WeChat app.
        Robolectric.buildActivity(target, intent).setup()
    }

    /**
     * Runs a whole WeChat login for openId and returns the LoginState values in the order the
     * callback reported them, for callers that compare the sequence.
     */
    private fun wechatLogin(openId: String): List<Int> {
        val states = mutableListOf<Int>()
        LoginUtils.doWxLogin(WSUtils.createWXApi(activity)) { state, _ -> states += state }
        // The server accepts only codes listed in wxCodes and maps each one to its openId; the
        // unlisted "forged" code below relies on this to be refused.
        WslibServer.wxCodes["code-$openId"] = openId
        wechatReplies(WXEntryActivity::class.java, SendAuth.Resp().apply { code = "code-$openId" })
        waitFor("the WeChat login") { LoginState.LOGIN_END in states }
        // LOGIN_END alone is not enough: the login's user info arrives separately. Waiting until
        // userData carries the new userId makes later reads see the logged-in user, not the
        // previous one.
        waitFor("the login's user info") { userData.value?.userId == config.userId() }
        return states
    }

    /**
     * Turns the callback-style getUserInfo into a blocking call: user stays null until the
     * callback runs, and waitFor polls until then.
     */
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
        // The visitor login answers with JSON that holds a userId, and the server then reports
        // that same user, yet isLogin() stays false, so a visitor does not count as logged in.
        assertEquals(JSONObject(visitor!!).getString("userId"), userInfo().userId)
        assertFalse(config.isLogin())

        assertEquals(listOf(LoginState.LOGIN_START, LoginState.LOGIN_SUCCESS, LoginState.LOGIN_END), wechatLogin("openid-a"))
        assertTrue(config.isLogin())
        // The server keys its users by session token, so this lookup also proves that the token
        // saved by the login is one the server issued.
        assertEquals("openid-a", WslibServer.users[config.token()]!!["openId"].asString)
        assertEquals(config.userId(), userInfo().userId)

        // A code WeChat did not issue fails and leaves the session as it was.
        val token = config.token()
        // A fresh list, so the assertions below see only this attempt's states.
        val states = mutableListOf<Int>()
        LoginUtils.doWxLogin(WSUtils.createWXApi(activity)) { state, _ -> states += state }
        wechatReplies(WXEntryActivity::class.java, SendAuth.Resp().apply { code = "forged" })
        waitFor("the refusal") { LoginState.LOGIN_END in states }
        // A refused code still ends with LOGIN_END; LOGIN_FAIL appears among the states, and the
        // saved token is not replaced.
        assertTrue(LoginState.LOGIN_FAIL in states)
        assertEquals(token, config.token())
    }

    @Test
    fun onlyAnOrderMarkedPaidUnlocksTheVipGate() {
        // Counters the gate hooks write into. toVip stays at -1 until toVip is called, and the
        // asserts below expect it to receive 0.
        var asked = 0
        var toVip = -1
        var passed = 0
        LoginUtils.toLogin = { asked++ }
        LoginUtils.toVip = { toVip = it }
        // Not logged in: the gated call asks for a login; once logged in it is checked, and a user without VIP is sent to the VIP page.
        blockVip { passed++ }
        // blockVip, called before any login, calls toLogin once and holds the block back.
        assertEquals(1, asked)
        wechatLogin("openid-b")
        // No second blockVip call is made after the login, so toVip reaching 0 shows the gate
        // re-checks on its own once the login lands, then sends the non-VIP user on without
        // running the block.
        waitFor("the gate's check after the login") { toVip == 0 }
        assertEquals(0, passed)

        // A single product marked isDefaultCheck "1"; loadData is expected to select it, and the
        // wait below checks that.
        WslibServer.products += JsonObject().apply {
            addProperty("productId", "vip-month"); addProperty("productTitle", "月卡"); addProperty("isDefaultCheck", "1")
            addProperty("vipLevel", "1"); addProperty("vipPrice", "30")
        }
        WslibServer.payMethods += JsonObject().apply {
            addProperty("payType", "wx"); addProperty("payName", "微信"); addProperty("payStatus", "0"); addProperty("isCheck", "1")
        }
        val vm = VipViewModel().apply { allow = true } // the member agreement ticked
        vm.loadData(load = true)
        waitFor("the products") { vm.selected?.productId == "vip-month" }
        // The first pay method listed is chosen; the server was seeded with exactly one.
        PayUtils.payMethod(isLoad = true) { vm.payMethod = it.first() }
        waitFor("the pay methods") { vm.payMethod != null }
        // Baseline count of pay-result logs, so each pay() call waits only for the two logs it
        // adds.
        var logs = WslibServer.visitLogs.count { it["eventType"].asString.startsWith("vip支付成功") }
        // Runs one purchase and returns the eventType of the newest pay-result log. With markPaid
        // true the server marks the new order paid before WeChat's reply arrives; with false the
        // order stays unpaid.
        fun pay(markPaid: Boolean): String {
            var done = false
            // Snapshot of the existing order ids; the order this call creates is the set
            // difference, and single() throws if there is not exactly one new order.
            val before = WslibServer.orders.keys.toSet()
            vm.pay(activity, blockAllow = {}) { done = true }
            // A non-null weiChatPayListener shows the order was created and handed to the WeChat
            // SDK, so the reply sent below has a listener waiting for it.
            waitFor("the order, sent to WeChat") { PayUtils.weiChatPayListener != null }
            if (markPaid) WslibServer.markPaid((WslibServer.orders.keys - before).single())
            // WeChat reports the payment made; only the server's order check decides.
            wechatReplies(WXPayEntryActivity::class.java, PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK })
            // Fetches the user info again, so the test waits for a server round trip after the
            // reply.
            userInfo()
            // The page logs each pay result (the order's "load" first, then the check's).
            waitFor("the pay logs") { WslibServer.visitLogs.count { it["eventType"].asString.startsWith("vip支付成功") } == logs + 2 }
            // Moves the baseline up, so the next pay() call again waits for exactly two new logs.
            logs += 2
            // The page's callback runs only for an order the server confirms.
            assertEquals(markPaid, done)
            return WslibServer.visitLogs.last { it["eventType"].asString.startsWith("vip支付成功") }["eventType"].asString
        }

        // The check fails: the page says "会员已充值，若延迟发放请联系管理员~" but runs no callback, and the gate stays shut.
        assertEquals("vip支付成功false", pay(markPaid = false))
        // After the unconfirmed order the gate stays shut, and passed is still 0.
        blockVip { passed++ }
        assertEquals(0, passed)

        // The same steps with the order marked paid produce the "true" log, and from then on the
        // gate runs its block once.
        assertEquals("vip支付成功true", pay(markPaid = true))
        blockVip { passed++ }
        assertEquals(1, passed)
    }

    @Test
    fun pointsAreSpentUntilTooFewAreLeft() {
        // Saves the app's point settings. They are restored in finally right after the login, so
        // only the user created during that login sees the cost of 2 for "ai" and the 3 free
        // points.
        val config0 = WslibServer.app["pointConfig"]
        val free0 = WslibServer.app["freePoint"]
        WslibServer.app.add("pointConfig", JsonParser.parseString("""[{"functionCode":"ai","point":2}]"""))
        WslibServer.app.addProperty("freePoint", 3)
        try {
            wechatLogin("openid-c")
        } finally {
            WslibServer.app.add("pointConfig", config0)
            WslibServer.app.add("freePoint", free0)
        }
        var used = 0
        var toVip = -1
        LoginUtils.toVip = { toVip = it }
        // With 3 free points and a cost of 2, the first gated call passes and used becomes 1.
        blockVerifyUseCode("ai") { used++ }
        uploadPoints("ai")
        // uploadPoints spends the cost on the server: 3 − 2 leaves 1 free point.
        waitFor("the server's count") { WslibServer.users[config.token()]!!["freePoint"].asInt == 1 }
        // 1 point is less than the cost of 2, so this call is refused: the block does not run, and
        // toVip gets 0.
        blockVerifyUseCode("ai") { used++ }
        assertEquals(1, used)
        assertEquals(0, toVip)
        // The client's vipInfo shows the same balance of 1 as the server.
        assertEquals(1, vipInfo.value!!.freePoint)
    }

    @Test
    fun couponRunsOutAfterItsTime() {
        val states = mutableListOf<Int>()
        // The state callback records every state, so the first and the last can be checked.
        val coupon = CouponUtils(activity) { state, _ -> states += state }
        coupon.doGetCoupon()
        // Right after doGetCoupon the coupon is held, and START is the first state reported.
        assertTrue(coupon.isHasCoupon)
        assertEquals(CouponUtils.State.START, states.first())
        // The first page is destroyed before the clock moves, so only newly built CouponUtils read
        // the later time.
        coupon.destroy()

        // Ten minutes: a page opened later still holds it just before, not after.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(599))
        // 599 s after the coupon was given, which is under ten minutes, a new page still holds it.
        assertTrue(CouponUtils(activity) { _, _ -> }.isHasCoupon)
        // Two more seconds make 601 s, past the ten minutes.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        var prompt = ""
        // The two extra lambdas record which prompt the page shows: "get" or "buy".
        val later = CouponUtils(activity, { prompt = "get" }, { prompt = "buy" }) { state, _ -> states += state }
        assertFalse(later.isHasCoupon)
        // Starting a page whose coupon has run out reports END straight away.
        later.start()
        assertEquals(CouponUtils.State.END, states.last())
        // retain() answers false for an expired coupon and shows the first prompt, so prompt
        // becomes "get".
        assertFalse(later.retain())
        assertEquals("get", prompt)
    }
}
