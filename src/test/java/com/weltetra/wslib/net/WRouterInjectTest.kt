/*
 * Checks WRouter.inject on classes marked with @Router. For an activity it fills the @RouterArg
 * field from the intent extra of the same name, and the server afterwards holds a visit log with
 * the annotation's event, app id 1 and channel local. For a plain class whose event is
 * WRouter.ROUTER_MAIN, a visit log, a new device record and a new behaviour log all arrive. The
 * logs arrive asynchronously, so both tests poll WslibServer's lists through waitFor.
 */
package com.weltetra.wslib.net

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.weltetra.wslib.Router
import com.weltetra.wslib.RouterArg
import com.weltetra.wslib.WRouter
import com.weltetra.wslib.server.WslibServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@Router(event = "启动", path = "")
class EventScreen : AppCompatActivity() {
    @RouterArg
    private var type = 0
    fun type() = type
}

@Router(path = "", event = WRouter.ROUTER_MAIN)
class MainScreen

@RunWith(RobolectricTestRunner::class)
@Config(application = NetTestApp::class)
class WRouterInjectTest {

    @Test
    fun injectPostsTheScreensEventSignedAndFillsItsArguments() {
        val screen = Robolectric.buildActivity(EventScreen::class.java, Intent().putExtra("type", 2)).get()
        WRouter.inject(screen)
        assertEquals(2, screen.type())
        // The stand-in stores a log only when its sign header checks out.
        waitFor("the visit log") { WslibServer.visitLogs.any { it["eventType"].asString == "启动" } }
        val log = WslibServer.visitLogs.last { it["eventType"].asString == "启动" }
        assertEquals(1, log["appId"].asInt)
        assertEquals("local", log["channelId"].asString)
    }

    @Test
    fun mainScreenAlsoPostsDeviceAndBehaviourLogs() {
        // Counts taken before inject, because the lists need not be empty at this point. The wait
        // below needs both lists to grow past these counts.
        val devices = WslibServer.devices.size
        val behaviours = WslibServer.behaviourLogs.size
        WRouter.inject(MainScreen())
        waitFor("the main page's logs") {
            WslibServer.visitLogs.any { it["eventType"].asString == "打开主页" } &&
                WslibServer.devices.size > devices && WslibServer.behaviourLogs.size > behaviours
        }
        assertEquals("android", WslibServer.devices.last()["plateformId"].asString)
    }
}
