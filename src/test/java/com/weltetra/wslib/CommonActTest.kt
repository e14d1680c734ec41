/*
 * Checks that CommonAct.start maps each screen type to a single fragment. open() starts CommonAct
 * through its own start method, picks up the started intent and builds the activity from it. The
 * test then follows a click from the report-title list into a second CommonAct. That screen must
 * receive the chosen title and its reasons, and an unknown type must close the activity at once.
 */
package com.weltetra.wslib

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.weltetra.wslib.net.NetTestApp
import com.weltetra.wslib.ui.CommonAct
import com.weltetra.wslib.ui.frag.AboutFrag
import com.weltetra.wslib.ui.frag.CollectDetailsFrag
import com.weltetra.wslib.ui.frag.InfoCollectFrag
import com.weltetra.wslib.ui.frag.LogoffFrag
import com.weltetra.wslib.ui.frag.OpinionFrag
import com.weltetra.wslib.ui.frag.PrivacyCenterFrag
import com.weltetra.wslib.ui.frag.ReportFrag
import com.weltetra.wslib.ui.frag.ReportTitleFrag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = NetTestApp::class)
class CommonActTest {
    /**
     * Lazy host activity; it must exist before CommonAct.start is called.
     */
    private val host by lazy { Robolectric.buildActivity(ComponentActivity::class.java).setup().get() }

    /** Starts CommonAct as its callers do and returns the screen it opened. */
    private fun open(type: Int, extras: Map<String, Any?>? = null): CommonAct {
        // Touching host forces the lazy activity to be created before start runs.
        host
        CommonAct.start(type, extras)
        // start may launch from the application context or from the host activity, so both shadows
        // are checked, the application first.
        val intent = shadowOf(host.application).nextStartedActivity ?: shadowOf(host).nextStartedActivity
        // Builds a new CommonAct from the captured intent, so each call returns its own screen.
        return Robolectric.buildActivity(CommonAct::class.java, intent).setup().get()
    }

    @Test
    fun eachTypeOpensItsScreen() {
        val screens = mapOf(
            CommonAct.TYPE_OPINION to OpinionFrag::class.java,
            CommonAct.TYPE_REPORT_TITLE to ReportTitleFrag::class.java,
            CommonAct.TYPE_REPORT to ReportFrag::class.java,
            CommonAct.TYPE_PRIVACY_CENTER to PrivacyCenterFrag::class.java,
            CommonAct.TYPE_COLLECT to InfoCollectFrag::class.java,
            CommonAct.TYPE_COLLECT_DETAILS to CollectDetailsFrag::class.java,
            CommonAct.TYPE_ABOUT to AboutFrag::class.java,
            CommonAct.TYPE_LOGOFF to LogoffFrag::class.java,
        )
        for ((type, frag) in screens) {
            val act = open(type)
            // Exactly one fragment, of the expected class; the type is part of the message so a
            // failure names it.
            assertEquals("type $type", listOf(frag), act.supportFragmentManager.fragments.map { it.javaClass })
            // The fragment's view must be attached to the window, not just created.
            assertTrue(act.supportFragmentManager.fragments[0].view!!.isAttachedToWindow)
        }
        // A report title hands its name on to the report screen, which lists that title's reasons.
        val titles = open(CommonAct.TYPE_REPORT_TITLE)
        // Runs the pending main-thread work so the list is laid out and row 0 has a view holder;
        // without it findViewHolderForAdapterPosition returns null.
        shadowOf(Looper.getMainLooper()).idle()
        titles.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Clicking a title starts another CommonAct through the application, and that intent
        // carries the title on to the report screen.
        val report = Robolectric.buildActivity(CommonAct::class.java, shadowOf(host.application).nextStartedActivity).setup().get()
        val frag = report.supportFragmentManager.fragments[0] as ReportFrag
        // Each entry of titles pairs a title with its list of reasons; the first one is the entry
        // that was clicked.
        val (title, reasons) = ReportTitleFrag.titles[0]
        assertEquals("举报理由：$title", frag.viewBind.reason.text.toString())
        // The report list's adapter holds exactly that title's reasons, in order.
        assertEquals(reasons, (frag.viewBind.recyclerView.adapter as BaseQuickAdapter<*, *>).items)
        // A type the library doesn't know, with no listener of the app's, closes at once.
        assertTrue(open(5).isFinishing)
    }
}
