/*
 * Checks that WSUtils.toWeb(0) opens the privacy terms in AgentwebAct. The app info fetched from
 * the server gives a relative privacyUrl. toWeb starts the web activity with that page. The
 * activity then shows a fixed title and loads the server's base url joined with the path.
 */
package com.weltetra.wslib

import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import com.weltetra.wslib.net.NetConfig
import com.weltetra.wslib.net.NetTestApp
import com.weltetra.wslib.net.waitFor
import com.weltetra.wslib.server.WslibServer
import com.weltetra.wslib.ui.AgentwebAct
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = NetTestApp::class)
class AgentwebActTest {
    @Test
    fun thePrivacyTermsOpenInTheWebScreen() {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The server's app record names its terms page (a path on the server).
        WslibServer.app.addProperty("privacyUrl", "h5/privacy.html")
        var loaded = false
        // The app info has to arrive first; toWeb is called only after the callback has delivered
        // a non-null app info that carries the new privacyUrl.
        WSUtils.getAppInfo(isLoad = true) { loaded = it != null }
        waitFor("the app info") { loaded }
        WSUtils.toWeb(0)
        // toWeb starts the activity from the application context, so the started intent is read
        // from the application's shadow.
        val intent = shadowOf(host.application).nextStartedActivity
        val web = Robolectric.buildActivity(AgentwebAct::class.java, intent).setup().get()
        assertEquals("隐私协议", web.viewBind.actionBar.titleTv?.text.toString())
        // The WebView sits two levels inside webContent, as the first child of its first child;
        // this cast breaks if that layout changes.
        val page = (web.viewBind.webContent.getChildAt(0) as ViewGroup).getChildAt(0) as WebView
        assertEquals(NetConfig.instance!!.url() + "h5/privacy.html", shadowOf(page).lastLoadedUrl)
    }
}
