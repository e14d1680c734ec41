/*
 * Tests the bill ledger end to end. Records are added through AddZhangDanActivity, opened from the
 * ledger's own row so its started intent is reused, and read back through fresh ZhangDanActivity
 * instances, the photo list and ZhangDanStore. A reward gate is switched on through a class-wide
 * GarveRaServer and AdFlags, and resetSwitches clears it after each test. RecyclerView cells are
 * reached by laying each list out at a fixed width. await runs the main looper until server
 * answers or decoded thumbnails arrive.
 */
package com.android.billcalculator.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.billing.data.ZhangDanStore
import config.AdFlags
import com.garvera.GarveRa
import com.garvera.GarveRaListener
import com.milaVo.ZszmAdNativeWrapper
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.GarveRaServer
import java.io.ByteArrayInputStream
import java.io.File
import java.time.Duration
import java.util.Calendar

/** The bill ledger: ZhangDanActivity, the add screen it opens and the photo records. */
@RunWith(RobolectricTestRunner::class)
class ZhangDanLedgerTest {

    /**
     * These bytes are served by the content resolver for the picked uri; the cached copy is later
     * compared with them byte for byte.
     */
    private val png = Base64.decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==",
        Base64.DEFAULT
    )

    companion object {
        private lateinit var server: GarveRaServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = GarveRaServer.start(0).useForApp()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @After
    fun resetSwitches() = AdFlags.adSwitches.clear()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until done (the server's answers are posted to it). */
    private fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("no answer", System.currentTimeMillis() < until)
            // idle runs only what is already due, without moving the clock. The sleep gives
            // background work time to post its answer.
            idle()
            Thread.sleep(5)
        }
    }

    private fun ledger(): ZhangDanActivity = Robolectric.buildActivity(ZhangDanActivity::class.java).setup().get()

    /** Opens the add screen the way the ledger does (its "记一笔" row). */
    private fun openAdd(from: ZhangDanActivity): AddZhangDanActivity {
        from.binding.adrl.performClick()
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(AddZhangDanActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(AddZhangDanActivity::class.java, intent).setup().get()
    }

    private fun holder(rv: RecyclerView, position: Int): RecyclerView.ViewHolder {
        // An EXACTLY 1080 px width with unspecified height lets the list lay out every row, so
        // findViewHolderForAdapterPosition can return any position. Without this layout it returns
        // null and the !! throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        rv.layout(0, 0, 1080, rv.measuredHeight)
        return rv.findViewHolderForAdapterPosition(position)!!
    }

    @Test
    fun oneRecordPerTypeShowsThisMonthsTotalAndTheMonthsSum() {
        val start = ledger()
        val water = openAdd(start)
        water.binding.amountEt.setText("30.5")
        // No type is picked for this first record, and the ledger below is expected to file it as
        // water, the type it shows first.
        water.binding.okRl.performClick()
        assertTrue(water.isFinishing)
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())

        val power = openAdd(start)
        power.binding.dianFeiRl.performClick()
        power.binding.amountEt.setText("20")
        power.binding.okRl.performClick()
        assertTrue(power.isFinishing)

        // Calendar.MONTH counts from 0. In March, month is 3, so the current cell is position 2
        // and month % 12 is position 3, April. In December, month % 12 wraps to position 0,
        // January.
        val month = Calendar.getInstance().get(Calendar.MONTH) + 1
        val screen = ledger()
        assertEquals("本月水费", screen.binding.benTypeTv.text.toString())
        // 30.5 shows as "30.50元" while 20 below shows as "20元": whole amounts drop their decimals.
        assertEquals("30.50元", screen.binding.benAmountTv.text.toString())
        val cell = holder(screen.binding.jfjlRv, month - 1) as MonthAmountViewHolder
        assertEquals("${month}月", cell.monthTv.text.toString())
        assertEquals("30.50", cell.amountTv.text.toString())
        val other = holder(screen.binding.jfjlRv, month % 12) as MonthAmountViewHolder
        assertEquals("未记录", other.amountTv.text.toString())

        // Switching the ledger to electricity replaces both the headline and the current month's
        // cell with that type's total.
        screen.binding.dianFeiRl.performClick()
        assertEquals("本月电费", screen.binding.benTypeTv.text.toString())
        assertEquals("20元", screen.binding.benAmountTv.text.toString())
        assertEquals("20", (holder(screen.binding.jfjlRv, month - 1) as MonthAmountViewHolder).amountTv.text.toString())
    }

    @Test
    fun emptyAmountGivesTheToastAndSavesNothing() {
        val add = openAdd(ledger())
        // Blank spaces count as an empty amount: the toast shows, the screen stays open and the
        // store remains empty.
        add.binding.amountEt.setText("  ")
        add.binding.okRl.performClick()
        assertEquals("请输入缴费金额", ShadowToast.getTextOfLatestToast())
        assertFalse(add.isFinishing)
        assertTrue(ZhangDanStore.getAll().isEmpty())
    }

    @Test
    fun photoRecordShowsItsThumbnailAndIsDeleted() {
        val start = ledger()
        val add = openAdd(start)
        // Without the storage permission the panel opens instead of the picker.
        add.binding.addzpRl.performClick()
        assertEquals(PermissionRequestActivity::class.java.name, shadowOf(add).nextStartedActivity.component!!.className)

        // Once the permission is granted, the same tap launches the picker for a result instead of
        // the panel.
        shadowOf(add.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        add.binding.addzpRl.performClick()
        val pick = shadowOf(add).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        val uri = Uri.parse("content://media/external/images/media/7")
        // The uri's content is registered before the result arrives, so that reading the picked
        // uri yields the png bytes.
        shadowOf(add.contentResolver).registerInputStream(uri, ByteArrayInputStream(png))
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, Intent().setData(uri))
        // The picked image is copied into the cache: the record keeps a file path. (The preview's
        // setImageURI needs ImageDecoder on a file, which Robolectric's legacy graphics lacks.)
        assertTrue(add.imageUri.startsWith(add.cacheDir.absolutePath))
        assertArrayEquals(png, File(add.imageUri).readBytes())
        add.binding.amountEt.setText("45")
        add.binding.okRl.performClick()

        val screen = ledger()
        assertEquals(1, screen.binding.tpjlRv.adapter!!.itemCount)
        screen.binding.moreTv.performClick()
        val photos = Robolectric.buildActivity(JiLuZPActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        val cell = holder(photos.binding.zpRv, 0) as ImageItemViewHolder
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // The cell label is the record's year and month, with the month counted from 1.
        assertEquals("${year}年${Calendar.getInstance().get(Calendar.MONTH) + 1}月", cell.imgTv.text.toString())
        // The thumbnail is decoded on the pool and set on the main thread.
        await { cell.imgIv.drawable != null }

        // editTv enters selection, the cell tap selects the record and deleteRl removes it from
        // both the adapter and the store.
        photos.binding.editTv.performClick()
        cell.itemView.performClick()
        photos.binding.deleteRl.performClick()
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        assertEquals(0, photos.binding.zpRv.adapter!!.itemCount)
        assertTrue(ZhangDanStore.getAll().isEmpty())
    }

    /** Turns the reward gate on with the given "JL" position and opens the add screen. */
    private fun addBehindTheRewardGate(position: String): AddZhangDanActivity {
        // The server gets an app id, a JL slot at the given position and the spSFDFSST switch.
        // initAdsSDK then hands its answer to AdFlags, and the wait ends once the switch has
        // landed there.
        server.setAdAppId("90001")
        server.setSlot("JL", position)
        server.setSwitch("spSFDFSST", "Y")
        GarveRa.getInstance().initAdsSDK(AdFlags)
        await { AdFlags.adSwitches["spSFDFSST"] == "Y" }
        // A slot preloaded by an earlier start of the app is used once: take it, so the gate asks this server.
        var drained = false
        // Either callback ends the wait, because only taking the preloaded slot matters here, not
        // its outcome.
        ZszmAdNativeWrapper.getInstance().loadingAdsSlot("JL", object : GarveRaListener {
            override fun onSuccess(data: Any?) { drained = true }
            override fun onFail(code: String?, message: String?) { drained = true }
        })
        await { drained }
        return openAdd(ledger())
    }

    @Test
    fun rewardGateSavesOnlyAfterTheReward() {
        val add = addBehindTheRewardGate("5001")
        add.binding.amountEt.setText("12")
        add.binding.okRl.performClick()
        // The stand-in's reward video covers the screen; nothing is saved while it plays.
        await { hasAdView(add) }
        assertFalse(add.isFinishing)
        assertTrue(ZhangDanStore.getAll().isEmpty())

        // Moving the looper clock on by 3 s lets the video run to its reward. The record is then
        // saved exactly once, as single() checks, and the screen finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(add.isFinishing)
        assertEquals("12", ZhangDanStore.getAll().single().amount)
    }

    @Test
    fun rewardVideoThatFailsToLoadStillSaves() {
        // The ad SDK has no video for position 0.
        val add = addBehindTheRewardGate("0")
        add.binding.amountEt.setText("30")
        add.binding.okRl.performClick()
        await { add.isFinishing }
        assertEquals("30", ZhangDanStore.getAll().single().amount)
    }

    private fun hasAdView(activity: Activity): Boolean {
        val found = ArrayList<View>()
        // FIND_VIEWS_WITH_CONTENT_DESCRIPTION matches views whose content description contains
        // "ad_button", ignoring case, so any such view on the window counts.
        activity.window.decorView.findViewsWithText(found, "ad_button", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        return found.isNotEmpty()
    }
}
