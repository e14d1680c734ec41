/*
 * Drives LoginUtils and WSUtils calls under Robolectric, with NetTestApp as the application. It
 * then checks what their callbacks deliver and what NetConfig and the MMKV store hold afterwards.
 * Every call answers through a callback. So each test keeps the delivered value in a local var and
 * polls it with waitFor, which also runs the main looper, before asserting. The second and third
 * tests set up login state first: one writes a token straight into NetConfig, the other goes
 * through a visitor login.
 */
package com.weltetra.wslib.net

import com.weltetra.wslib.LoginUtils
import com.weltetra.wslib.WSUtils
import com.weltetra.wslib.server.WslibServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = NetTestApp::class)
class NetResponseTest {
    /**
     * A getter, so NetConfig.instance is read on each access. The !! throws and fails the test
     * when no instance has been set.
     */
    private val config get() = NetConfig.instance!!

    @Test
    fun encryptedDataIsDecoded() {
        var info: JSONObject? = null
        WSUtils.getAppInfo(isLoad = true) { info = it }
        waitFor("the app info") { info != null }
        assertEquals(1, info!!.getInt("appId"))
        assertEquals(WslibServer.app["appVersion"].asString, info!!.getString("appVersion"))
    }

    @Test
    fun code9973LogsOutAndFallsBackToAVisitor() {
        // A made-up token with user id 42. The test then expects getUserInfo to end logged out,
        // with a visitor token the server has a user for, and without ever calling error.
        config.setTokenAndUserId("token-the-server-never-issued", "42")
        var failed = false
        LoginUtils.getUserInfo(error = { failed = true }) { }
        waitFor("the visitor token after logout") { config.interimToken().isNotEmpty() }
        assertFalse(config.isLogin())
        assertNull(MMKVUtils.string("user_token"))
        assertFalse(failed)
        assertTrue(WslibServer.users.containsKey(config.interimToken()))
    }

    @Test
    fun getUserInfoNeedsAToken() {
        var error: String? = null
        LoginUtils.getUserInfo(error = { error = it }) { }
        waitFor("the refusal") { error != null }
        assertEquals("请先登录", error)

        var visitor: String? = null
        LoginUtils.visitorsLogin { ok, data -> if (ok) visitor = data }
        waitFor("the visitor login") { visitor != null }
        var user: LoginUtils.UserData? = null
        LoginUtils.getUserInfo { user = it }
        waitFor("the user") { user != null }
        assertEquals(JSONObject(visitor!!).getString("userId"), user!!.userId)
        // A restart reads the same visitor token back from the store.
        val restarted = AppNetConfig(RuntimeEnvironment.getApplication()).apply { initData() }
        assertEquals(config.interimToken(), restarted.interimToken())
    }
}
