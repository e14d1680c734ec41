/*
 * Builds MainActivity2 as if the splash had just run, then checks the bottom menu, the fragments
 * it shows and hides, the screen each tile starts, the double back press, and the return to the
 * splash after time in the background. Each test starts with SPUtils cleared, the privacy
 * agreement set and lastBackgroundTime at now. WslibServer is started for each test, and
 * GarveRaServer once for the class. nextStartedActivity removes the intent it returns, so each
 * click's intent is read once, in click order.
 */
package com.android.billcalculator.ui.activity

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.config.AppConfig
import com.android.billcalculator.ui.frag.MineFrag
import com.android.billcalculator.ui.fragment.Table1Fragment
import com.android.billcalculator.ui.fragment.Table2Fragment
import com.blankj.utilcode.util.SPUtils
import com.weltetra.wslib.server.WslibServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.GarveRaServer

/** MainActivity2: its three tabs, the tiles of Table1/Table2, double back, and the hot start. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    companion object {
        private lateinit var server: GarveRaServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = GarveRaServer.start(0).useForApp()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @Before
    fun afterTheSplash() {
        WslibServer.start(RuntimeEnvironment.getApplication())
        // Clearing first keeps values written by an earlier test from carrying over.
        SPUtils.getInstance().clear()
        SPUtils.getInstance().put("privacyAgreement", true)
        // The app has just come to the front through SplashAct.
        AppConfig.lastBackgroundTime = System.currentTimeMillis()
    }

    private fun main(): ActivityController<MainActivity2> = Robolectric.buildActivity(MainActivity2::class.java).setup()

    private fun started(act: AppCompatActivity, click: View): String {
        click.performClick()
        // Reading component fails if the click started nothing.
        return shadowOf(act).nextStartedActivity.component!!.className
    }

    @Test
    fun tabsSwitchTheVisiblePage() {
        val act = main().get()
        val menu = act.viewBind.menu
        assertEquals(listOf("账单", "工具", "我的"), menu.menus.map { it.title })
        assertTrue(act.frags[0] is Table1Fragment && act.frags[1] is Table2Fragment && act.frags[2] is MineFrag)
        // Only the selected page, index 0 at start, is visible.
        assertEquals(listOf(false, true, true), act.frags.map { it!!.isHidden })

        menu.menus[2].binding.root.performClick()
        assertEquals(2, menu.selected)
        // Selecting index 2 leaves only the Mine page visible.
        assertEquals(listOf(true, true, false), act.frags.map { it!!.isHidden })
        // The Mine tab shows its rows once it is first shown.
        assertTrue((act.frags[2] as MineFrag).viewBind.update.binding.sub.text.startsWith("V"))

        menu.menus[1].binding.root.performClick()
        assertEquals(listOf(true, false, true), act.frags.map { it!!.isHidden })
    }

    @Test
    fun everyTable1TileStartsItsScreen() {
        val act = main().get()
        val b = (act.frags[0] as Table1Fragment).binding
        // linkedMapOf keeps this order, so the tiles are clicked in it, and each started() call
        // takes the intent of its own click.
        val expected = linkedMapOf(
            b.jl1 to ZhangDanActivity::class.java, b.jl2 to ShuiFeiActivity::class.java,
            b.jl3 to DianFeiActivity::class.java, b.zs1 to RanqiActivity::class.java,
            b.zs2 to JiaGeActivity::class.java, b.zs3 to JiaGeActivity::class.java,
            b.zs4 to JiaGeActivity::class.java, b.zs5 to FeiYongActivity::class.java,
            b.zs6 to JiShuanQiActivity::class.java, b.zs7 to BaoXiuFuWuActivity::class.java,
            b.zs8 to FangDaiActivity::class.java, b.zn1 to ZhiNanActivity::class.java,
            b.zn2 to ZhiNanActivity::class.java, b.zn3 to ZhiNanActivity::class.java
        )
        expected.forEach { (tile, screen) -> assertEquals(screen.name, started(act, tile)) }
        // The price and guide screens are told which table to show.
        b.zs2.performClick()
        assertEquals("水费价格", shadowOf(act).nextStartedActivity.getStringExtra("TitleKey"))
        b.zs3.performClick()
        assertEquals("电费价格", shadowOf(act).nextStartedActivity.getStringExtra("TitleKey"))
    }

    @Test
    fun everyTable2TileStartsItsScreen() {
        val act = main().get()
        val b = (act.frags[1] as Table2Fragment).binding
        val expected = listOf(
            JiShuanQiActivity::class.java, ZhiNanZhenActivity::class.java, ShouDianTongActivity::class.java,
            ChiZhiActivity::class.java, ShuiPingActivity::class.java, JiShiQiActivity::class.java
        )
        // zip pairs each tile with the screen at the same index.
        listOf(b.rl1, b.rl2, b.rl3, b.rl4, b.rl5, b.rl6).zip(expected).forEach { (tile, screen) ->
            assertEquals(screen.name, started(act, tile))
        }
    }

    @Test
    fun backTwiceWithinASecondLeaves() {
        val act = main().get()
        act.onBackPressedDispatcher.onBackPressed()
        // A single press only arms the second one.
        assertFalse(shadowOf(act).isTaskMovedToBack)
        act.onBackPressedDispatcher.onBackPressed()
        // The second press moves the task to the back instead of finishing the activity.
        assertTrue(shadowOf(act).isTaskMovedToBack)
        assertFalse(act.isFinishing)
    }

    @Test
    fun hotStartAfterTwoSecondsShowsTheSplashAgain() {
        // Activities that earlier tests in this JVM left started keep blankj's foreground count
        // above zero, so the app would never go to the background: count from zero again.
        val tracker = Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl")
        // Reads the tracker's static INSTANCE, then sets its private mForegroundCount to zero by
        // reflection.
        val instance = tracker.getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null)
        tracker.getDeclaredField("mForegroundCount").apply { isAccessible = true }.setInt(instance, 0)
        val controller = main()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        controller.pause().stop()
        controller.restart().resume()
        // Idling runs whatever the resume posted before the test checks for a started activity.
        shadowOf(Looper.getMainLooper()).idle()
        // Back within 2 s: no splash.
        assertNull(app.nextStartedActivity)

        controller.pause().stop()
        // 2100 ms is over the two-second limit by 100 ms.
        Thread.sleep(2100)
        controller.restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = app.nextStartedActivity
        assertEquals(SplashBackActivity::class.java.name, intent.component!!.className)
        // With the hot-splash switch off it closes at once and the main screen is in front again.
        val splash = Robolectric.buildActivity(SplashBackActivity::class.java, intent).setup().get()
        assertTrue(splash.isFinishing)
    }
}
