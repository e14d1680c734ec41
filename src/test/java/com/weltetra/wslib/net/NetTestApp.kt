/*
 * Test application that runs WslibServer.start and then initWs. Also holds waitFor, which polls a
 * condition while draining the main looper.
 */
package com.weltetra.wslib.net

import android.app.Application
import android.os.Looper
import com.weltetra.wslib.BaseApp
import com.weltetra.wslib.server.WslibServer
import org.robolectric.Shadows.shadowOf

/** An Application that starts the library as BaseApp says, with the wslib stand-in server running. */
class NetTestApp : Application(), BaseApp {
    override fun onCreate() {
        super.onCreate()
        WslibServer.start(this)
        initWs(this)
    }
}

/** Runs the main looper until [cond] holds (requests answer on io threads, callbacks on main). */
fun waitFor(what: String, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!cond()) {
        // Past the ten-second deadline, check throws IllegalStateException naming what, so a
        // callback that never comes fails the test instead of hanging it.
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
