package com.weltetra.wslib.player

import android.app.Activity
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.weltetra.wslib.net.Logs
import java.io.File
import java.io.FileOutputStream

/**
 * Records the microphone to an AAC .m4a file for RecordAudioAct. The callback gets
 * (state, seconds, path): 3 started, 0 a second went by, 1 saved (the file is complete),
 * 2 ended without saving (release while recording), -1 error.
 */
class RecordUtils(private val activity: Activity) {
    companion object {
        const val ERROR = -1
        const val TICK = 0
        const val SAVED = 1
        const val ENDED = 2
        const val STARTED = 3
    }

    private var recorder: MediaRecorder? = null
    private var output: FileOutputStream? = null
    private var path: String? = null
    private var seconds = 0L
    private var maxSeconds = 0
    private var callback: ((Int, Long?, String?) -> Unit)? = null
    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            seconds++
            callback?.invoke(TICK, seconds, path)
            // At the limit the take is saved as if the user had stopped it.
            if (maxSeconds in 1..seconds) end() else handler.postDelayed(this, 1000)
        }
    }

    /** Starts a take into [path], stopped by [end] or after [maxSeconds] (0: no limit). */
    fun start(path: String, maxSeconds: Int, callback: (state: Int, seconds: Long?, path: String?) -> Unit) {
        if (recorder != null) stop()
        this.callback = callback
        this.path = path
        this.maxSeconds = maxSeconds
        seconds = 0
        try {
            File(path).parentFile?.mkdirs()
            val out = FileOutputStream(path).also { output = it }
            recorder = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MediaRecorder(activity) else MediaRecorder()).apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setAudioSamplingRate(44100)
                setAudioEncodingBitRate(96000)
                setOutputFile(out.fd)
                prepare()
                start()
            }
        } catch (e: Exception) {
            Logs.w("RecordUtils", "start $e")
            stop()
            File(path).delete()
            callback(ERROR, null, null)
            return
        }
        callback(STARTED, 0, path)
        handler.postDelayed(tick, 1000)
    }

    /** Ends the take and keeps the file (state 1), or reports -1 when nothing usable was recorded. */
    fun end() {
        if (recorder == null) return
        val ok = stop()
        val file = path?.let { File(it) }
        if (ok && file != null && file.exists()) {
            callback?.invoke(SAVED, seconds, file.path)
        } else {
            file?.delete()
            callback?.invoke(ERROR, seconds, null)
        }
    }

    /** Frees the recorder; a take still running ends without being saved (state 2). */
    fun release() {
        if (recorder != null) {
            stop()
            callback?.invoke(ENDED, seconds, path)
        }
        callback = null
    }

    /** Stops and frees the recorder and the file; false when the recorder failed to finish the file. */
    private fun stop(): Boolean {
        handler.removeCallbacks(tick)
        var ok = true
        try {
            recorder?.stop()
        } catch (e: RuntimeException) {
            // MediaRecorder throws when it got no data (stopped at once).
            ok = false
        }
        recorder?.release()
        recorder = null
        output?.close()
        output = null
        return ok
    }
}
