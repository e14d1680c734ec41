/*
 * Checks that MusicPlayer reports its states to a listener with a position and a length.
 * ShadowMediaPlayer gives the file a duration of 2500 ms, and the main looper's clock is advanced
 * to drive the progress ticks. A file that does not exist must report ERROR at once.
 */
package com.weltetra.wslib

import android.os.Looper
import com.weltetra.wslib.net.NetTestApp
import com.weltetra.wslib.player.MusicPlayer
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
@Config(application = NetTestApp::class)
class MusicPlayerTest {
    private val events = mutableListOf<String>()
    /**
     * Formats each report as "what:pos/len", so a whole sequence of reports can be compared as
     * strings.
     */
    private val listener = { what: Int, pos: Long?, len: Long? -> events.add("$what:$pos/$len"); Unit }

    @Test
    fun aTakePlaysToItsEnd() {
        val take = File(RuntimeEnvironment.getApplication().cacheDir, "take.m4a").apply { writeBytes(ByteArray(16)) }
        // MediaInfo(2500, 0) gives a duration of 2500 ms and no preparation delay, so preparing
        // finishes on the first idle.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(take.path), ShadowMediaPlayer.MediaInfo(2500, 0))
        MusicPlayer.path(take.path, listener)
        val main = shadowOf(Looper.getMainLooper())
        main.idle()
        // Prepared is reported with 0/1, not with the real duration.
        assertEquals(listOf("${MusicPlayer.Prepared}:0/1"), events)
        // One progress tick a second while it plays, then END when the take is over.
        main.idleFor(Duration.ofSeconds(1))
        assertEquals("${MusicPlayer.PLAYING}:1000/2500", events.last())
        // Two more seconds take the clock to 3000 ms, past the 2500 ms end. The tick at 2000 is
        // the last one, and END is reported as 1/1.
        main.idleFor(Duration.ofSeconds(2))
        assertEquals(listOf("${MusicPlayer.Prepared}:0/1", "${MusicPlayer.PLAYING}:1000/2500",
            "${MusicPlayer.PLAYING}:2000/2500", "${MusicPlayer.END}:1/1"), events)
    }

    @Test
    fun aMissingFileReportsAnError() {
        MusicPlayer.path(File(RuntimeEnvironment.getApplication().cacheDir, "none.m4a").path, listener)
        // No idling is needed: the error is reported during the path call itself.
        assertEquals(listOf("${MusicPlayer.ERROR}:0/1"), events)
    }
}
