/*
 * Robolectric tests that drive the Mine tab and its sub-screens by clicking views, then check
 * which activity, fragment, web page or toast follows. One local GarveRa server runs for the whole
 * class and records submitted advice, which the complaint and feedback tests count before and
 * after. Each test starts as a device would: the startup provider is created and GarveRa gets the
 * device id. Helpers pump the looper, build the activity the app started last, open a screen by
 * its type extra and fetch the single fragment it shows.
 */
package com.android.billcalculator.mine

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import com.android.billcalculator.R
import com.android.billcalculator.ui.activity.MainActivity2
import com.android.billcalculator.ui.activity.MineAct
import com.android.billcalculator.ui.activity.SecondAct
import com.android.billcalculator.ui.activity.SplashAct
import com.android.billcalculator.ui.activity.WebActivity
import com.android.billcalculator.ui.frag.AboutFrag
import com.android.billcalculator.ui.frag.AdComplaintFrag
import com.android.billcalculator.ui.frag.BillSearchFrag
import com.android.billcalculator.ui.frag.ComplaintDetailsFrag
import com.android.billcalculator.ui.frag.ComplaintFrag
import com.android.billcalculator.ui.frag.ContactFrag
import com.android.billcalculator.ui.frag.MineFrag
import com.android.billcalculator.ui.frag.OpinionFrag
import com.android.billcalculator.ui.frag.PrivacyCenterFrag
import com.blankj.utilcode.util.SPUtils
import com.garvera.GarveRa
import com.garvera.ZszmPropertiesUtils
import com.garvera.webservice.CallBack
import com.garvera.webservice.CustomerWebService
import config.AppConfig
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.AssetsServer
import standin.GarveRaServer
import java.io.File
import java.time.Duration
import java.util.Base64

/** The Mine tab and the screens it opens, against the maker's server stand-in. */
@RunWith(RobolectricTestRunner::class)
class MineScreensTest {
    companion object {
        private lateinit var server: GarveRaServer

        @BeforeClass @JvmStatic
        fun startServer() {
            // The server is started once and shared, so server.advises() grows across tests. Tests
            // therefore compare against a count taken at their own start.
            server = GarveRaServer.start(0).useForApp()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()

        /** A 1x1 PNG. */
        private val PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="
        )
    }

    /**
     * A getter, so each use reads the current test's application rather than one cached from an
     * earlier test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startedAsOnADevice() {
        // Android creates the manifest's providers when the process starts; Robolectric on first use.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.android.billcalculator.androidx-startup")
        // The splash hands GarveRa the device code.
        GarveRa.getInstance().initDeviceCode(ZszmPropertiesUtils.getDeviceId(app))
    }

    /** Runs the main looper (and its clock) until [done] or 10 s of real time. */
    private fun pump(done: () -> Boolean) {
        // The deadline is in wall time, because each round moves the looper clock 50 ms while real
        // time advances only by the sleep and the work done.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            // done is checked before each round, so a condition that is already true returns at
            // once. A passed deadline fails the test with IllegalStateException.
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The sleep gives worker threads, such as the calls to the server, time to hand their
            // results back to the looper.
            Thread.sleep(5)
        }
    }

    /** The activity the app started last, built from its intent. */
    private fun <A : Activity> next(cls: Class<A>): A {
        // Takes the start off the app's queue, so two calls in a row expect two separate starts.
        // With no start queued, reading component fails with a null pointer.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        // The activity is built from the intent that was started, so it reads the extras the app
        // passed.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * type selects the fragment. As used below, MineAct 0 to 3 gives about, contact, complaint and
     * privacy centre, and SecondAct 0, 3 and 4 give opinion, ad complaint and bill search.
     */
    private fun <A : Activity> open(cls: Class<A>, type: Int): A =
        Robolectric.buildActivity(cls, Intent(app, cls).putExtra("type", type)).setup().get()

    /**
     * single() fails if the activity hosts no fragment or several. The cast is unchecked, so a
     * wrong type only fails where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <F : Fragment> shown(act: Activity): F = (act as FragmentActivity).supportFragmentManager.fragments.single() as F

    private fun RecyclerView.clickRow(position: Int) {
        // Idles first so the adapter has laid out its rows. Otherwise
        // findViewHolderForAdapterPosition returns null and the !! fails.
        shadowOf(Looper.getMainLooper()).idle()
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun mine(): MineFrag {
        val main = Robolectric.buildActivity(MainActivity2::class.java).setup().get()
        // Index 2 of the bottom menu is the Mine tab. The idle lets the fragment transaction
        // commit before frags[2] is read.
        main.viewBind.menu.selChange(2)
        shadowOf(Looper.getMainLooper()).idle()
        return main.frags[2] as MineFrag
    }

    @Test
    fun eachMineRowOpensItsScreen() {
        val rows = mine().requireView()
        // All four rows open MineAct; only the fragment it shows tells them apart.
        for ((id, frag) in listOf(
            R.id.about to AboutFrag::class.java, R.id.opinion to ContactFrag::class.java,
            R.id.complain to ComplaintFrag::class.java, R.id.privacy_center to PrivacyCenterFrag::class.java
        )) {
            rows.findViewById<View>(id).performClick()
            assertEquals(frag, shown<Fragment>(next(MineAct::class.java)).javaClass)
        }
        // The two agreement rows both open WebActivity and differ only in the TitleWeb extra.
        rows.findViewById<View>(R.id.user).performClick()
        assertEquals("customerService", next(WebActivity::class.java).intent.getStringExtra("TitleWeb"))
        rows.findViewById<View>(R.id.privacy).performClick()
        assertEquals("privacyService", next(WebActivity::class.java).intent.getStringExtra("TitleWeb"))
        rows.findViewById<View>(R.id.setting).performClick()
        // The setting row leaves the app for the system's app-details screen, so only the intent's
        // action is checked.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).nextStartedActivity.action)

        // Type 1 shows ContactFrag, whose three rows each open SecondAct with a different
        // fragment.
        val contact = shown<ContactFrag>(open(MineAct::class.java, 1))
        for ((row, frag) in listOf(
            contact.viewBind.opinion to OpinionFrag::class.java, contact.viewBind.complain to AdComplaintFrag::class.java,
            contact.viewBind.bill to BillSearchFrag::class.java
        )) {
            row.performClick()
            assertEquals(frag, shown<Fragment>(next(SecondAct::class.java)).javaClass)
        }
    }

    @Test
    fun cacheRowShowsTheSizeAndClearsTheCache() {
        // The 2048 bytes are written before the tab is built, so the first size the row reads
        // includes them.
        File(app.cacheDir, "old.bin").writeBytes(ByteArray(2048))
        val mine = mine()
        // 2048 / 1024 = 2, shown with three decimals as 2.000KB; the empty cache below shows as
        // 0.000B.
        assertEquals("2.000KB", mine.viewBind.cache.binding.sub.text.toString())
        mine.viewBind.cache.performClick()
        assertFalse(File(app.cacheDir, "old.bin").exists())
        // The cleared-size message is looked up in the activity's own window, not in a toast.
        val message = mine.requireActivity().window.decorView.findViewById<TextView>(R.id.message)
        assertEquals("已清理2.000KB", message.text.toString())
        // After clearing, the row shows the size read again.
        assertEquals("0.000B", mine.viewBind.cache.binding.sub.text.toString())
    }

    @Test
    fun sixTapsOnTheIconShowTheDeviceId() {
        // The tap counter lives in AppConfig and outlives a single screen, so it is reset first;
        // otherwise taps from another test would count.
        AppConfig.aboutIconTapCount = 0
        val about = shown<AboutFrag>(open(MineAct::class.java, 0))
        // Five taps show no toast; the sixth shows the device id.
        repeat(5) { about.viewBind.icon.performClick() }
        assertEquals(0, ShadowToast.shownToastCount())
        about.viewBind.icon.performClick()
        assertEquals(ZszmPropertiesUtils.getDeviceId(app), ShadowToast.getTextOfLatestToast())
    }

    /** Complaint -> first category -> its details screen with the first tag chosen. */
    private fun complaintDetails(): ComplaintDetailsFrag {
        // Type 2 opens ComplaintFrag. Row 0 is the first category, and tag row 0 on the details
        // screen is the one whose text is checked.
        val complaint = shown<ComplaintFrag>(open(MineAct::class.java, 2))
        complaint.viewBind.recyclerView.clickRow(0)
        val details = shown<ComplaintDetailsFrag>(next(SecondAct::class.java))
        assertEquals("举报理由:色情低俗", details.viewBind.reasonTv.text.toString())
        details.viewBind.recyclerView.clickRow(0)
        assertEquals("色情", details.selText)
        return details
    }

    @Test
    fun aComplaintReachesTheMakersServer() {
        val before = server.advises().size
        val details = complaintDetails()
        details.viewBind.input.setText("广告诱导付费")
        details.viewBind.phone.setText("13800000000")
        details.viewBind.submit.performClick()
        // The wait ends only when the server has recorded the advice and the screen is finishing,
        // because the submit completes asynchronously.
        pump { server.advises().size > before && details.requireActivity().isFinishing }
        // connectRemark carries the phone, tag, text and device id joined into one string.
        val remark = server.advises().last()["connectRemark"].toString()
        assertTrue(remark, remark.contains("联系方式:13800000000, 举报标签:色情,举报投诉内容:广告诱导付费"))
        assertTrue(remark, remark.contains("设备号:" + ZszmPropertiesUtils.getDeviceId(app)))
    }

    @Test
    fun anEmptyComplaintIsRefused() {
        val before = server.advises().size
        val details = complaintDetails()
        // Only the phone is filled, so the complaint text stays empty.
        details.viewBind.phone.setText("13800000000")
        details.viewBind.submit.performClick()
        // One second of looper time lets the toast post. Its text is read from the toast's own
        // message view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)
        assertEquals("请输入举报投诉内容~", toast.text.toString())
        // No advice reached the server, and the screen stays open.
        assertEquals(before, server.advises().size)
        assertFalse(details.requireActivity().isFinishing)
    }

    @Test
    fun feedbackReachesTheMakersServer() {
        val before = server.advises().size
        // SecondAct type 0 shows OpinionFrag.
        val opinion = shown<OpinionFrag>(open(SecondAct::class.java, 0))
        opinion.viewBind.input.setText("希望增加分时电价")
        opinion.viewBind.phone.setText("13900000000")
        opinion.viewBind.submit.performClick()
        // Done once the server has the advice and the loading indicator is no longer shown.
        pump { server.advises().size > before && !opinion.load.isShow }
        val remark = server.advises().last()["connectRemark"].toString()
        // startsWith pins the field order: vip flag, contact, content, then device id.
        assertTrue(remark, remark.startsWith("vip:否, 联系方式:13900000000, 反馈内容:希望增加分时电价, 设备号:"))
    }

    @Test
    fun privacyCentreOpensTheListsAndRevokingConsentLeadsBackToThePopup() {
        // Consent is stored first so the revoke row has a value to clear.
        SPUtils.getInstance().put("privacyAgreement", true)
        val act = open(MineAct::class.java, 3)
        val list = shown<PrivacyCenterFrag>(act).viewBind.recyclerView
        list.clickRow(0)
        val web = next(WebActivity::class.java)
        // The first two rows load local asset pages rather than server URLs, and the asset file
        // itself is checked for its heading.
        assertEquals("file:///android_asset/grxxqd.html", shadowOf(web.viewBind.webView).lastLoadedUrl)
        assertTrue(app.assets.open("grxxqd.html").reader().readText().contains("个人信息收集清单"))
        list.clickRow(1)
        assertEquals("file:///android_asset/sdk.html", shadowOf(next(WebActivity::class.java).viewBind.webView).lastLoadedUrl)

        // Row 2 asks to revoke consent. Confirm clears the stored flag, finishes MineAct and
        // starts SplashAct.
        list.clickRow(2)
        act.window.decorView.findViewById<View>(R.id.confirm).performClick()
        assertFalse(SPUtils.getInstance().getBoolean("privacyAgreement"))
        assertTrue(act.isFinishing)
        next(SplashAct::class.java)
        // Without consent, the splash shows its privacy popup, and the wait ends once one is
        // showing.
        pump { shadowOf(app).latestPopupWindow?.isShowing == true }
    }

    @Test
    fun theAgreementPageLoadsTheUrlTheServerGave() {
        var url: String? = null
        // Fetches the privacy URL through the app's own service call. A failure callback fails the
        // test, and the pump below waits until url is set.
        CustomerWebService.getPrivacyService(object : CallBack<String>() {
            override fun onCallBack(data: String) { url = data }
            override fun onFailure(code: Int, message: String) = throw AssertionError(message)
        })
        pump { url != null }
        val web = Robolectric.buildActivity(
            WebActivity::class.java, Intent(app, WebActivity::class.java).putExtra("TitleWeb", "privacyService")
        ).setup().get()
        // The page loaded is the server's address followed by page/privacyService.
        assertEquals(server.url() + "page/privacyService", shadowOf(web.viewBind.webView).lastLoadedUrl)
    }

    @Test
    fun adNoticeColoursItsFourPhrases() {
        // SecondAct type 3 shows AdComplaintFrag, whose notice text is a Spanned.
        val tip = shown<AdComplaintFrag>(open(SecondAct::class.java, 3)).viewBind.textTip.text as Spanned
        val colours = tip.getSpans(0, tip.length, ForegroundColorSpan::class.java).map { it.foregroundColor }
        // Exactly four foreground spans, all with the same colour value 0xFFFF7800.
        assertEquals(List(4) { 0xFFFF7800.toInt() }, colours)
    }

    @Test
    fun billSearchLoadsItsExampleImagesFromTheAssetsHost() {
        // A second local server, started inside this test and stopped in finally so that a failing
        // assertion does not leave it running.
        val assets = AssetsServer.start(0).useForApp()
        try {
            // Both image paths return the same PNG bytes, and put returns the server so the calls
            // chain.
            assets.put("联系商家/微信.png", PNG, "image/png").put("联系商家/支付宝.png", PNG, "image/png")
            val bill = shown<BillSearchFrag>(open(SecondAct::class.java, 4))
            // The first image is requested as soon as the screen opens; tapping textZfb then
            // requests the second.
            pump { assets.requests().contains("联系商家/微信.png") }
            bill.viewBind.textZfb.performClick()
            pump { assets.requests().contains("联系商家/支付宝.png") }
        } finally {
            assets.stop()
        }
    }
}
