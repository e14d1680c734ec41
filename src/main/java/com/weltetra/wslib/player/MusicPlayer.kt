/*
 * Plays one audio source at a time through a single lazily created MediaPlayer, taking a file
 * path, URL string or AssetFileDescriptor, and reports status to one listener as (state, position,
 * duration). play resets the player, sets the source and calls prepareAsync; the prepared listener
 * starts playback and begins a main-looper message loop that reports progress each second. Errors,
 * release and non-looping completion release the player and clear the listener, so the next play
 * builds a fresh MediaPlayer. The companion forwards static calls to one shared instance.
 */
package com.weltetra.wslib.player

import android.content.res.AssetFileDescriptor
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.weltetra.wslib.net.Logs
import java.io.File

class MusicPlayer {
    /**
     * The state is one of the companion constants; when no real position exists, callers get 0 and
     * 1 as position and duration.
     */
    private var playerListener: ((Int, Long?, Long?) -> Unit)? = null
    var player: MediaPlayer? = null
    var isPause = false
    var playUrl: Any? = null

    // Reports playback progress every second while the player is running
    private val handler by lazy {
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == PLAYING) {
                    playerListener?.invoke(
                        PLAYING, (player?.currentPosition?.toLong() ?: 0),
                        (player?.duration?.toLong() ?: 1)
                    )
                    // The loop stops itself once playback stops; pause removes pending messages
                    // and resume queues a new one.
                    if (player?.isPlaying == true) {
                        sendEmptyMessageDelayed(PLAYING, 1000)
                    }
                }
            }
        }
    }

    /**
     * Builds the player and registers its error and prepared listeners once; later calls return
     * the same instance until some path sets player to null.
     */
    private fun player(): MediaPlayer {
        if (this.player == null) {
            this.player = MediaPlayer()
            this.player?.setAudioStreamType(AudioManager.STREAM_MUSIC)
            this.player?.setOnErrorListener { mp, what, extra ->
                player?.release()
                player = null
                isPause = false
                this.playerListener?.invoke(ERROR, 0, 1)
                this.playerListener = null
                handler.removeCallbacksAndMessages(null)
                false
            }
            this.player?.setOnPreparedListener { mp ->
                player?.start()
                this.playerListener?.invoke(Prepared, 0, 1)
                handler.sendEmptyMessageDelayed(PLAYING, 1000)
            }
        }
        return this.player !!
    }

    fun path(
        path: String, playerListener: ((Int, Long?, Long?) -> Unit)? = null
    ) {
        // A missing file reports ERROR to the given listener without touching current playback.
        if (! File(path).exists()) {
            playerListener?.invoke(ERROR, 0, 1)
            this.playerListener = null
            return
        }
        play(path, false, playerListener)
    }


    fun pause() {
        this.player?.pause()
        isPause = true
        handler.removeCallbacksAndMessages(null)
    }

    fun play(
        url: Any?, isLoop: Boolean? = false, playerListener: ((Int, Long?, Long?) -> Unit)? = null
    ) {
        try {
            Logs.i("MusicPlayer", "play $url")
            // Playing the same source again while it runs works as a toggle: it stops playback,
            // reports END to the new listener and keeps the player stopped.
            if (playUrl != null && playUrl == url && player?.isPlaying == true) {
                playerListener?.invoke(END, 0, 1)
                player?.stop()
                playUrl = null
                return
            }
            // A different running source is stopped and its old listener gets END before the new
            // listener replaces it.
            if (player?.isPlaying == true) {
                player?.stop()
                this.playerListener?.invoke(MusicPlayer.END, 0, 1)
            }
            // reset returns an existing player to idle so setDataSource is allowed; with no player
            // this is skipped and player() creates one.
            player?.reset()
            this.playerListener = playerListener
            if (url == null) {
                playerListener?.invoke(ERROR, 0, 1)
                return
            }
            this.playUrl = url
            if (url is String) {
                player().setDataSource(url)
            } else if (url is AssetFileDescriptor) {
                player().setDataSource(url.fileDescriptor, url.startOffset, url.length)
            }
            player().prepareAsync()
            // Set on each play so it captures this call's isLoop; non-looping completion reports
            // END with position 1 of 1.
            player().setOnCompletionListener { mp ->
                if (isLoop == true) {
                    mp.start()
                } else {
                    player?.release()
                    player = null
                    playUrl = null
                    this.playerListener?.invoke(END, 1, 1)
                    this.playerListener = null
                }
            }
        } catch (e: Exception) {
            Logs.w("MusicPlayer", "error $e")
            player?.release()
            player = null
            playerListener?.invoke(ERROR, 0, 1)
            this.playerListener = null
        }
    }

    fun playing(): Boolean {
        return player?.isPlaying == true
    }

    fun release() {
        Logs.i(this, "release$player")
        isPause = false
        // The current listener hears END before the player is stopped and freed.
        this.playerListener?.invoke(END, 0, 1)
        player?.stop()
        player?.release()
        player = null
        playUrl = null
        playerListener = null
    }

    fun resume() {
        this.player?.start()
        isPause = false
        handler.sendEmptyMessageDelayed(PLAYING, 1000)
    }


    fun seek(msec: Int) {
        player?.seekTo(msec)
    }

    companion object {
        private val musicPlayer by lazy {
            MusicPlayer()
        }
        const val END = 1
        const val ERROR = - 1
        const val PLAYING = 2
        const val Prepared = 0
        /**
         * Prepares a throwaway player synchronously and returns its duration in milliseconds, or 0
         * if any step throws.
         */
        fun audioDuration(path: String): Int {
            try {
                val player = MediaPlayer()
                player.setDataSource(path)
                player.prepare()
                return player.duration.also {
                    player.release()
                }
            } catch (e: Exception) {

            }
            return 0
        }

        fun path(
            path: String, playerListener: ((Int, Long?, Long?) -> Unit)? = null
        ) {
            musicPlayer.path(path, playerListener)
        }

        fun play(
            url: Any?, isLoop: Boolean? = false,
            playerListener: ((Int, Long?, Long?) -> Unit)? = null
        ) {
            musicPlayer.play(url, isLoop, playerListener)
        }

        fun release() {
            musicPlayer.release()
        }
    }
}
