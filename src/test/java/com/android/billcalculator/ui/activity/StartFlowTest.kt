/*
 * Launches SplashAct under Robolectric and follows each path out of it: the first-run privacy
 * popup with its agree, disagree and policy-link actions, a later launch that skips the popup, and
 * a launch where a splash ad holds the progress bar. SPUtils is cleared before each test so every
 * launch starts from a fresh install. pump drives the main looper and its clock until a condition
 * holds, because MainActivity2 is reached only through delayed and server-driven steps.
 */
package com.android.billcalculator.ui.activity

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.PopupWindow
import android.widget.TextView
import com.android.billcalculator.R
import com.blankj.utilcode.util.SPUtils
import com.weltetra.wslib.server.WslibServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.GarveRaServer
import java.security.Permission
import java.time.Duration

/** SplashAct from the launcher: the privacy popup on a first run, then loading() into MainActivity2. */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    companion object {
        private lateinit var server: GarveRaServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = GarveRaServer.start(0).useForApp()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()

        /** Runs the main looper (and its clock) until [done], for at most 10 s of real time. */
        fun pump(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!done()) {
                if (System.currentTimeMillis() > end) fail("timed out")
                // idleFor moves the main looper's clock on by 50 ms and runs whatever falls due,
                // so delayed posts fire. The short real sleep leaves background threads time to
                // post their results.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(5)
            }
        }
    }

    @Before
    fun freshInstall() {
        WslibServer.start(RuntimeEnvironment.getApplication())
        // SPUtils keeps its SharedPreferences across tests: start each one as a fresh install.
        SPUtils.getInstance().clear()
    }

    /**
     * Returns only once the application's latest popup is non-null and showing, so the final !!
     * cannot throw.
     */
    private fun popupOf(act: SplashAct): PopupWindow {
        var popup: PopupWindow? = null
        pump { popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow; popup?.isShowing == true }
        return popup!!
    }

    @Test
    fun firstRunShowsThePopupAndAgreeLeadsToMain() {
        val act = Robolectric.buildActivity(SplashAct::class.java).setup().get()
        val popup = popupOf(act)
        val text = popup.contentView.findViewById<TextView>(R.id.contentTv).text.toString()
        assertTrue(text.contains("《用户协议》") && text.contains("《隐私政策》"))

        popup.contentView.findViewById<View>(R.id.okRl).performClick()
        assertTrue(SPUtils.getInstance().getBoolean("privacyAgreement"))
        assertFalse(popup.isShowing)
        // Reaching MainActivity2 takes delayed steps, so the test waits for a queued start instead
        // of checking straight after the tap.
        pump { shadowOf(act).peekNextStartedActivity() != null }
        assertEquals(MainActivity2::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
        assertTrue(act.isFinishing)
        // The device was reported to the maker's server on the way (GarveRa.initData).
        assertTrue(server.devices().isNotEmpty())
    }

    @Test
    fun privacyLinkOfThePopupLoadsTheUrlTheServerGave() {
        val act = Robolectric.buildActivity(SplashAct::class.java).setup().get()
        val text = popupOf(act).contentView.findViewById<TextView>(R.id.contentTv).text as Spanned
        // The span is looked up at the first character of the privacy title. single() fails the
        // test if no ClickableSpan, or more than one, covers that position.
        val start = text.indexOf("《隐私政策》")
        text.getSpans(start, start + 1, ClickableSpan::class.java).single().onClick(act.window.decorView)

        // The intent the span started is replayed into a real WebActivity, whose WebView must load
        // the privacyService page under the server's base url.
        val web = Robolectric.buildActivity(WebActivity::class.java, shadowOf(act).nextStartedActivity).setup().get()
        assertEquals(server.url() + "page/privacyService", shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun disagreeFinishesAndExits() {
        val act = Robolectric.buildActivity(SplashAct::class.java).setup().get()
        val popup = popupOf(act)
        val previous = System.getSecurityManager()
        var exitStatus: Int? = null
        // exitProcess would end the test JVM: the exit is caught and recorded instead.
        System.setSecurityManager(object : SecurityManager() {
            // Both checkPermission overrides allow everything, so installing this manager and the
            // code run under it are not blocked; only exit is intercepted.
            override fun checkPermission(perm: Permission) {}
            override fun checkPermission(perm: Permission, context: Any?) {}
            // Records the status, then throws so the exit call unwinds into the catch below
            // instead of stopping the JVM.
            override fun checkExit(status: Int) {
                exitStatus = status
                throw SecurityException("exit")
            }
        })
        try {
            popup.contentView.findViewById<View>(R.id.noTv).performClick()
        } catch (_: SecurityException) {
        } finally {
            // The previous manager is restored even if the tap throws something else, so later
            // tests run without the interceptor.
            System.setSecurityManager(previous)
        }
        assertEquals(0, exitStatus)
        assertFalse(popup.isShowing)
        assertTrue(act.isFinishing)
        assertFalse(SPUtils.getInstance().getBoolean("privacyAgreement"))
        assertNull(shadowOf(act).peekNextStartedActivity())
    }

    @Test
    fun secondRunGoesStraightToMain() {
        // A stored agreement makes this a repeat launch, so no popup is expected.
        SPUtils.getInstance().put("privacyAgreement", true)
        val act = Robolectric.buildActivity(SplashAct::class.java).setup().get()
        pump { shadowOf(act).peekNextStartedActivity() != null }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow)
        assertEquals(MainActivity2::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
    }

    @Test
    fun firstSplashAdPausesTheBarAtEightyAndItsCloseResumesIt() {
        SPUtils.getInstance().put("privacyAgreement", true)
        server.setAdAppId("900001")
        server.setSwitch("spl1", "Y")
        server.setSlot("KP", "4000001")
        try {
            val act = Robolectric.buildActivity(SplashAct::class.java).setup().get()
            val bar = act.findViewById<android.widget.ProgressBar>(R.id.progressBarLoading)
            // The ad stand-in shows its view in the splash container; the bar waits at 80 meanwhile.
            pump { act.splashContainer!!.childCount > 0 }
            // While the ad view is up, the bar must hold at 80 and nothing may start. The next
            // pump waits for the ad to end, with the bar then at 100.
            assertEquals(80, bar.progress)
            assertNull(shadowOf(act).peekNextStartedActivity())
            pump { shadowOf(act).peekNextStartedActivity() != null }
            assertEquals(100, bar.progress)
            assertEquals(MainActivity2::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
        } finally {
            // Turning spl1 off in finally keeps later tests in this class, which share the server,
            // from meeting the splash ad.
            server.setSwitch("spl1", "N")
        }
    }
}
