/*
 * Records audio into an .m4a file under the external music directory once record permission is
 * granted. Status codes reported by RecordUtils drive the button, the blinking dot and the wave
 * views. A saved recording is returned as the activity result under "output" and stored as the
 * selector config's cameraPath, and then the activity finishes. Depending on isStart, the start
 * button either requests permission or ends the recording.
 */
package com.weltetra.wslib.ui

import android.content.Intent
import android.view.View
import com.weltetra.wslib.PermissionTools
import com.weltetra.wslib.R
import com.weltetra.wslib.minSecSpan
import com.weltetra.wslib.databinding.ActRecordAudioBinding
import com.weltetra.wslib.net.Logs
import com.weltetra.wslib.player.RecordUtils
import com.weltetra.wslib.toast
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.StringUtils
import com.luck.picture.lib.config.SelectorConfig
import com.luck.picture.lib.config.SelectorProviders
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import java.io.File

/**
 * PictureSelector 仿选取图片录音界面
 * 能获取到时长，有声波震动效果
 */
class RecordAudioAct : BaseActivity<ActRecordAudioBinding>() {
    private val recordUtils: RecordUtils by lazy { createRecordUtils() }
    private var isStart = false
    /**
     * Set when the user ends the recording or it is saved. onDestroy deletes outputFile only while
     * this is false.
     */
    private var isSave = false
    private var selectorConfig: SelectorConfig = SelectorProviders.getInstance().selectorConfig
    private var outputFile: File? = null

    private fun createRecordUtils(): RecordUtils {
        return RecordUtils(this)
    }

    override fun initData() {
        super.initData()
        viewBind.start.setOnClickListener { onStartClick(it) }
    }

    private fun onStartClick(view: View) {
        if (!isStart) {
            val permissions = PermissionTools[this]
            permissions.permission(PermissionLists.getRecordAudioPermission())
            permissions.request(::onPermissionResult)
        } else {
            // Stopping is only requested here. The saved path and finishing are handled when
            // RecordUtils reports state 1.
            viewBind.start.setImageResource(R.drawable.ic_aud_start)
            isSave = true
            recordUtils.end()
        }
    }

    private fun onPermissionResult(grantedList: List<IPermission>, deniedList: List<IPermission>) {
        // Any granted permission starts recording. The file name carries the current time in
        // milliseconds, as in record_<millis>.m4a.
        if (grantedList.isNotEmpty()) {
            recordUtils.start(PathUtils.getExternalMusicPath() + File.separator + "record_" + System.currentTimeMillis() + ".m4a", 120, ::onRecordStatus)
        } else {
            "未正确授予录音权限~".toast()
        }
    }

    // state: -1 出错，0 计时中，1 已保存，2 已结束，3 已开始
    private fun onRecordStatus(state: Int, duration: Long?, path: String?) {
        when (state) {
            3 -> {
                isStart = true
                isSave = false
                viewBind.time.text = "00:00"
                viewBind.start.setImageResource(R.drawable.ic_aud_stop)
                viewBind.point.visibility = View.VISIBLE
                viewBind.wave.start()
                viewBind.wave1.start()
                viewBind.wave2.start()
            }
            1 -> {
                // A null or empty path leaves outputFile unchanged, so recordEnd then reports
                // failure unless a file was already set.
                if (!StringUtils.isEmpty(path)) outputFile = File(path!!)
                viewBind.point.visibility = View.GONE
                viewBind.start.setImageResource(R.drawable.ic_aud_start)
                isSave = true
                isStart = false
                recordEnd()
                viewBind.wave.stop()
                viewBind.wave1.stop()
                viewBind.wave2.stop()
            }
            2 -> {
                viewBind.point.visibility = View.GONE
                viewBind.start.setImageResource(R.drawable.ic_aud_start)
                viewBind.wave.stop()
                viewBind.wave1.stop()
                viewBind.wave2.stop()
            }
            -1 -> {
                isStart = false
                viewBind.time.text = "录制出错！"
                viewBind.point.visibility = View.GONE
                viewBind.start.setImageResource(R.drawable.ic_aud_start)
                viewBind.wave.stop()
                viewBind.wave1.stop()
                viewBind.wave2.stop()
            }
            0 -> {
                // Each tick toggles the dot, so it blinks once every two reports. The text shows
                // the elapsed time, or 00:00 when duration is null.
                viewBind.point.visibility = if (viewBind.point.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                viewBind.time.text = duration?.minSecSpan() ?: "00:00"
            }
        }
    }

    private fun recordEnd() {
        Logs.i(this, "path:" + if (outputFile != null) outputFile!!.path else null)
        // The result is set only when the file exists on disk; in either case the activity
        // finishes.
        if (outputFile != null && outputFile!!.exists()) {
            // The media scan makes the new file visible to other apps.
            FileUtils.notifySystemToScan(outputFile)
            selectorConfig.cameraPath = if (outputFile != null) outputFile!!.path else null
            val intent = Intent()
            intent.putExtra("output", if (outputFile != null) outputFile!!.path else null)
            setResult(RESULT_OK, intent)
        } else {
            "录音失败~".toast()
        }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        recordUtils.release()
        // Removes a recording file that was never marked as saved.
        if (!isSave && outputFile != null) outputFile!!.delete()
    }
}
