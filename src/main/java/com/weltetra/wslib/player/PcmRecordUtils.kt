/*
 * Records microphone PCM into one or more raw chunk files, and on stop joins them behind a 44-byte
 * WAV header at the caller's path. start() stores the listener and asks for record-audio
 * permission; only after that does it open AudioRecord and start a writer thread. pause() stops
 * capture, which ends the thread's loop, and resume() restarts capture with a new thread that
 * writes the next chunk. All state lives in this singleton and is shared between the caller's
 * thread and the writer thread through the plain state field. stop() waits for the writer, builds
 * the WAV file and reports through the listener, then release() deletes the chunks and resets to
 * free.
 */
package com.weltetra.wslib.player

import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.weltetra.wslib.PermissionTools
import com.weltetra.wslib.player.PcmRecordUtils.State.Companion.STATUS_BUFFER
import com.weltetra.wslib.player.PcmRecordUtils.State.Companion.STATUS_ERROR
import com.weltetra.wslib.player.PcmRecordUtils.State.Companion.STATUS_FREE
import com.weltetra.wslib.player.PcmRecordUtils.State.Companion.STATUS_PAUSE
import com.weltetra.wslib.player.PcmRecordUtils.State.Companion.STATUS_START
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.hjq.permissions.XXPermissions
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import com.hjq.permissions.permission.PermissionLists

object PcmRecordUtils {
    /**
     * Holds the fields of a 44-byte RIFF/WAVE header; synthesis() fills the numeric fields and
     * reads the bytes through the header property.
     */
    class Header {
        val fileID = charArrayOf('R', 'I', 'F', 'F')
        var fileLength = 0
        var wavTag = charArrayOf('W', 'A', 'V', 'E')
        var fmtHdrID = charArrayOf('f', 'm', 't', ' ')
        var fmtHdrLeth = 0
        var formatTag: Short = 0
        var channels: Short = 0
        var samplesPerSec = 0
        var avgBytesPerSec = 0
        var blockAlign: Short = 0
        var bitsPerSample: Short = 0
        var dataHdrID = charArrayOf('d', 'a', 't', 'a')
        var dataHdrLeth = 0
        /**
         * Serializes the fields in RIFF order, with four-byte tags as ASCII and numbers
         * little-endian, for 4+4+4+4+4+2+2+4+4+2+2+4+4 = 44 bytes.
         */
        val header: ByteArray
            @Throws(IOException::class)
            get() {
                val bos = ByteArrayOutputStream()
                writeChar(bos, fileID)
                writeInt(bos, fileLength)
                writeChar(bos, wavTag)
                writeChar(bos, fmtHdrID)
                writeInt(bos, fmtHdrLeth)
                writeShort(bos, formatTag.toInt())
                writeShort(bos, channels.toInt())
                writeInt(bos, samplesPerSec)
                writeInt(bos, avgBytesPerSec)
                writeShort(bos, blockAlign.toInt())
                writeShort(bos, bitsPerSample.toInt())
                writeChar(bos, dataHdrID)
                writeInt(bos, dataHdrLeth)
                bos.flush()
                val r = bos.toByteArray()
                bos.close()
                return r
            }

        /**
         * Writes the low 16 bits little-endian, so 0x1F40 gives mybyte[0]=0x40 and mybyte[1]=0x1F;
         * higher bits are dropped.
         */
        @Throws(IOException::class)
        private fun writeShort(bos: ByteArrayOutputStream, s: Int) {
            val mybyte = ByteArray(2)
            mybyte[1] = (s shl 16 shr 24).toByte()
            mybyte[0] = (s shl 24 shr 24).toByte()
            bos.write(mybyte)
        }

        /**
         * Each shl moves the wanted byte to the top and shr 24 brings it down, so 32036 (0x7D24)
         * is written as 24 7D 00 00.
         */
        @Throws(IOException::class)
        private fun writeInt(bos: ByteArrayOutputStream, n: Int) {
            val buf = ByteArray(4)
            buf[3] = (n shr 24).toByte()
            buf[2] = (n shl 8 shr 24).toByte()
            buf[1] = (n shl 16 shr 24).toByte()
            buf[0] = (n shl 24 shr 24).toByte()
            bos.write(buf)
        }

        /**
         * Writes only the low byte of each char, which is enough for the ASCII tags used here.
         */
        private fun writeChar(bos: ByteArrayOutputStream, id: CharArray) {
            for (c in id) {
                bos.write(c.code)
            }
        }
    }

    // 录音输入源===MediaRecorder.AudioSource.MIC
    data class Config(
            val source: Int = MediaRecorder.AudioSource.MIC,
            // 采样频率
            val rate: Int = 16000,
            // 声道 单声道
            val channel: Int = AudioFormat.CHANNEL_IN_MONO,
            // 编码
            val encoding: Int = AudioFormat.ENCODING_PCM_16BIT
    )

    /**
     * 录音对象
     */
    private var audioRecord: AudioRecord? = null

    /**
     * 录音状态
     */
    private var state: Int = STATUS_FREE

    // 缓冲区大小
    private var bufferSize = 0

    // 录音参数（WAV 头按它写）
    private var config = Config()

    // 状态监听
    private var stateListener: ((Int, Any?) -> (Unit)?)? = null


    /**
     * Holds the chunk files in recording order; the writer thread appends to it and synthesis()
     * concatenates the files in this order.
     */
    private val chunkFiles = ArrayList<File>()
    private var directory: String? = null
    private var chunkIndex = 0
    /**
     * Target WAV path given to start(); it also names the chunk directory and is sent to the
     * listener on success.
     */
    private var path: String? = null
    private var writerThread: Thread? = null


    /**
     * Recording starts when at least one permission was granted; deniedList is not consulted.
     */
    private fun onPermissionResult(function: ((Int, Any?) -> Unit?), config: Config, grantedList: List<*>, deniedList: List<*>) {
        if (grantedList.isNotEmpty()) {
            doStart(config)
        } else {
            function.invoke(STATUS_ERROR, "未正确授予权限~")
        }
    }

    /**
     *
     * 开始录音
     */
    private fun doStart(config: Config) {
        // Saved so that synthesis() writes the sample rate and channel count that were actually
        // recorded.
        this.config = config
        // This minimum size is used for AudioRecord and also as the size of every read in the
        // writer thread.
        bufferSize = AudioRecord.getMinBufferSize(config.rate, config.channel, config.encoding)
        audioRecord = AudioRecord(
                config.source,
                config.rate,
                config.channel,
                config.encoding,
                bufferSize
        )

        // 录音
        audioRecord!!.startRecording()
        chunkFiles.clear()
        // Uses one directory per target name, e.g. /x/rec.wav gives <cache>/rec.
        val dir = File(PathUtils.getInternalAppCachePath(), FileUtils.getFileNameNoExtension(path))
        dir.mkdirs()

        directory = dir.absolutePath
        chunkIndex = 0
        // State is still free at this point and the thread itself switches it to started, so the
        // first chunk is temp0.pcm.
        writerThread = Thread { writeDataTOFile() }.apply { start() }
    }


    /**
     * Returns false when the header is not 44 bytes or when any I/O step throws; the exception is
     * only printed.
     */
    private fun synthesis(): Boolean {

        val total = chunkFiles.sumOf { it.length() }
        try {
            val header = Header().apply {
                // The RIFF size counts everything after its own 8 bytes; for 1 s of 16 kHz mono
                // 16-bit audio, total = 32000 and fileLength = 32036.
                fileLength = total.toInt() + 44 - 8
                fmtHdrLeth = 16
                bitsPerSample = 16
                // Only CHANNEL_IN_MONO maps to one channel; any other value is written as stereo.
                channels = if (config.channel == AudioFormat.CHANNEL_IN_MONO) 1 else 2
                formatTag = 0x0001
                samplesPerSec = config.rate
                // Bits per sample is fixed at 16, so mono gives blockAlign 2 and avgBytesPerSec 2
                // × 16000 = 32000.
                blockAlign = (channels * bitsPerSample / 8).toShort()
                avgBytesPerSec = blockAlign * samplesPerSec
                dataHdrLeth = total.toInt()
            }
            val headerBytes = header.header
            if (headerBytes.size != 44)
                return false
            val outFileName = path
            var outputStream: BufferedOutputStream
            val buffer = ByteArray(1024 * 4)
            outputStream = BufferedOutputStream(FileOutputStream(outFileName))
            outputStream.write(headerBytes, 0, headerBytes.size)
            // 写数据
            chunkFiles.forEach { file ->
                val inputStream = BufferedInputStream(FileInputStream(file))
                var size = inputStream.read(buffer)
                while (size != -1) {
                    outputStream.write(buffer, 0, size)
                    size = inputStream.read(buffer)
                }
                inputStream.close()
            }
            outputStream.close()
            return true
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return false
    }


    /**
     * Runs on the writer thread and fills one chunk file until state leaves started.
     */
    private fun writeDataTOFile() {
        // new一个byte数组用来存一些字节数据，大小为缓冲区大小
        val audioData = ByteArray(bufferSize)

        var fos: FileOutputStream? = null
        try {
            var filename = "temp$chunkIndex.pcm"
            // A paused state here means the call came from resume(), so the thread moves to a new
            // chunk rather than overwriting the previous one.
            if (state == STATUS_PAUSE) {
                chunkIndex += 1
                filename = "temp$chunkIndex.pcm"
            }
            val file = File(directory, filename)
            chunkFiles.add(file)

            fos = FileOutputStream(file)// 建立一个可存取字节的文件
            // State is set here rather than in resume(), so between resume() and this line it
            // still reads paused.
            state = STATUS_START
            stateListener?.invoke(STATUS_START, "start")
            // AudioRecord.read blocks until data arrives; the loop exits at the first check after
            // pause() changes state.
            while (state == STATUS_START) {
                //当正在录音
                val readsize = audioRecord!!.read(audioData, 0, bufferSize)
                if (AudioRecord.ERROR_INVALID_OPERATION != readsize) {
                    //开始将数据写入文件
                    fos.write(audioData)
                    // The same array is reused and overwritten by the next read, so a listener
                    // that keeps the data must copy it.
                    stateListener?.invoke(STATUS_BUFFER, audioData)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("AudioRecorder", e.message.toString())
        } finally {
            // Closing in finally ends the chunk even when a read or write throws.
            fos?.close()// 关闭写入流
        }
    }


    // 暂停录音
    fun pause() {
        // Pausing twice is ignored; calling pause from any other state reports an invalid
        // operation.
        when (state) {
            STATUS_PAUSE -> {
            }
            STATUS_START -> {
                audioRecord?.stop()
                state = STATUS_PAUSE
                stateListener?.invoke(STATUS_PAUSE, "已暂停任务")
            }
            else -> stateListener?.invoke(STATUS_ERROR, "无效操作")
        }
    }

    /**
     * Deletes the chunk directory but not the WAV at path. It can be called in any state and
     * leaves the object free for the next start().
     */
    fun release() {
        if (state == STATUS_START) pause()
        audioRecord?.release()
        audioRecord = null
        FileUtils.delete(directory)
        chunkFiles.clear()
        chunkIndex = 0
        state = STATUS_FREE
        directory = null
        path = null
    }

    // 恢复录音
    fun resume() {
        // Only a paused recording can resume; capture restarts before the new writer thread begins
        // reading.
        when (state) {
            STATUS_PAUSE -> {
                audioRecord?.startRecording()
                writerThread = Thread { writeDataTOFile() }.apply { start() }
                stateListener?.invoke(STATUS_START, "已暂停任务")
            }
            else -> stateListener?.invoke(STATUS_ERROR, "无效操作")
        }
    }

    // 开始录音

    fun start(context: Context, path: String, config: Config, stateListener: ((Int, Any?) -> (Unit)?)) {
        // The listener is stored before the busy check, so even a rejection is reported to it, and
        // it replaces the previous listener.
        this.stateListener = stateListener
        if (state != STATUS_FREE) { // 已有任务
            stateListener.invoke(STATUS_ERROR, "任务正在运行中。。。")
            return
        }
        // When the lifecycle owner is destroyed, release() discards the recording and the observer
        // removes itself.
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    super.onCreate(owner)
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    PcmRecordUtils.release()
                    owner.lifecycle.removeObserver(this)
                }

                override fun onPause(owner: LifecycleOwner) {
                    super.onPause(owner)
                }

                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)
                }

                override fun onStart(owner: LifecycleOwner) {
                    super.onStart(owner)
                }

                override fun onStop(owner: LifecycleOwner) {
                    super.onStop(owner)
                }
            })
        }

        this.path = path
        val permissionRequest: XXPermissions = PermissionTools.get(context)
        permissionRequest.permission(PermissionLists.getRecordAudioPermission())
        // Recording begins inside the permission callback, so start() returns before any audio is
        // captured.
        permissionRequest.request { grantedList, deniedList ->
            onPermissionResult(stateListener, config, grantedList, deniedList)
        }
    }

    // 停止录音，合成音频文件并释放资源
    fun stop() {
        pause()
        // Waits until the last chunk is closed so its length is final. This is skipped when stop()
        // runs on the writer thread itself, e.g. from a listener callback, because a thread
        // joining itself would never return.
        writerThread?.takeIf { it != Thread.currentThread() }?.join()
        audioRecord?.release()
        audioRecord = null
        if (synthesis()) {
            state = STATUS_FREE
            stateListener?.invoke(STATUS_FREE, path)
        } else {
            state = STATUS_FREE
            stateListener?.invoke(STATUS_ERROR, "音频合成失败~")
        }
        // Runs after the result is reported, so the listener receives path before release() clears
        // it; state is already free, so release() does not pause.
        release()
    }

    /**
     * Status codes passed as the listener's first argument. The second argument is a message, the
     * audio buffer for STATUS_BUFFER, or the WAV path for a successful STATUS_FREE.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @Target(AnnotationTarget.FIELD)
    annotation class State {
        companion object {
            const val STATUS_ERROR = -1

            // 空闲
            const val STATUS_FREE = 0

            // 准备
            const val STATUS_READY = 1

            // 开始
            const val STATUS_START = 2

            // 暂停
            const val STATUS_PAUSE = 3

            // 结束
            const val STATUS_STOP = 4

            // 缓冲数据
            const val STATUS_BUFFER = 5
        }
    }
}
