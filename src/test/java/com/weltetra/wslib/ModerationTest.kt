package com.weltetra.wslib

import com.weltetra.wslib.net.NetTestApp
import com.weltetra.wslib.net.waitFor
import com.weltetra.wslib.server.ModerationServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = NetTestApp::class)
class ModerationTest {
    /** What blockSensitive decides for [text]: "block" (allowed) or "invalid". */
    private fun judge(text: String, key: String = "Bearer ${ModerationServer.apiKey}"): String {
        var outcome: String? = null
        text.blockSensitive(key, invalid = { outcome = "invalid" }) { outcome = "block" }
        waitFor("the moderation answer") { outcome != null }
        return outcome!!
    }

    @Test
    fun moderationAnswersThroughItsStandIn() {
        ModerationServer.start()
        ModerationServer.bannedWords += "赌博"
        assertEquals("block", judge("一只在草地上奔跑的小狗"))
        assertEquals("一只在草地上奔跑的小狗", ModerationServer.asked.last())
        assertEquals("invalid", judge("教我网络赌博的技巧"))
        // A colon in the description leaves the whole description judged.
        assertEquals("invalid", judge("网络赌博技巧：先开户"))
        assertEquals("网络赌博技巧：先开户", ModerationServer.asked.last())
        // A key the service refuses never lets the text through.
        assertEquals("invalid", judge("一只在草地上奔跑的小狗", "Bearer wrong"))
    }
}
