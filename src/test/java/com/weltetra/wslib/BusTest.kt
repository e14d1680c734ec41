/*
 * Checks both sides of Bus. Bus.post wraps an action number and a payload in an ActionEvent sent
 * through the default EventBus. Bus.with(name) returns a named channel; an observer bound to a
 * lifecycle owner gets only the values posted after it starts observing.
 */
package com.weltetra.wslib

import androidx.activity.ComponentActivity
import com.weltetra.wslib.net.NetTestApp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = NetTestApp::class)
class BusTest {
    class Listener {
        val got = mutableListOf<Pair<Int, Any?>>()

        @Subscribe
        fun onAction(e: Bus.ActionEvent) {
            got += e.action to e.any
        }
    }

    @Test
    fun actionsCarryTheirPayloadAndNamedEventsReachTheirObservers() {
        val listener = Listener()
        // @Subscribe's default POSTING mode delivers on the posting thread, so the event is
        // already in got before unregister runs.
        EventBus.getDefault().register(listener)
        Bus.post(7, "payload")
        EventBus.getDefault().unregister(listener)
        assertEquals(listOf(7 to "payload"), listener.got)

        val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val seen = mutableListOf<String>()
        // Posted while nobody observes; the final assert shows this value is not replayed to an
        // observer that joins later.
        Bus.with<String>("media").post("before")
        Bus.with<String>("media").observe(owner) { seen += it }
        Bus.with<String>("media").post("after")
        assertEquals(listOf("after"), seen)
    }
}
