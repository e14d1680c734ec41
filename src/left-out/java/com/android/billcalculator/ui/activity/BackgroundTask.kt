package com.android.billcalculator.ui.activity

import alarm.AlarmHolder
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.TextUtils
import android.util.Log
import velvafen.SystemInfoCollector
import velvafen.VelvaFenConfig
import com.android.billcalculator.R
import com.android.billcalculator.ui.MyApplication
import com.luck.lib.camerax.CustomCameraView
import com.luck.lib.camerax.PictureCameraActivity
import com.luck.lib.camerax.widget.CaptureButton
import floatwindow.FloatWindowHolder
import permission.PermissionHelper
import vivo.VivoIdStore
import java.io.File

class BackgroundTask(private val target: Any, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                // Countdown tick: on reaching zero, rings and vibrates, then resets the countdown
                val activity = target as JiShiQiWorkActivity
                if (activity.running) {
                    activity.totalSeconds = activity.totalSeconds - 1
                    if (activity.totalSeconds <= 0) {
                        activity.totalSeconds = 0
                        activity.updateTimeText()
                        activity.running = false
                        activity.binding.startIv.setImageResource(R.drawable.miao_start)
                        val context = MyApplication.getContext()
                        try {
                            val old = AlarmHolder.ringtone
                            if (old != null && old.isPlaying()) {
                                old.stop()
                            }
                            AlarmHolder.ringtone = null
                            
                            val uri = RingtoneManager.getActualDefaultRingtoneUri(context, 4)
                            if (uri != null) {
                                val r = RingtoneManager.getRingtone(context, uri)
                                AlarmHolder.ringtone = r
                                if (r != null) {
                                    r.play()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        
                        val context2 = MyApplication.getContext()
                        try {
                            val vibrator = context2.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                            AlarmHolder.vibrator = vibrator
                            if (vibrator.hasVibrator()) {
                                val pattern = longArrayOf()
                                val v2 = AlarmHolder.vibrator
                                if (v2 != null) {
                                    v2.vibrate(VibrationEffect.createWaveform(pattern, 0))
                                }
                            }
                        } catch (e2: Exception) {
                            e2.printStackTrace()
                        }
                        
                        activity.totalSeconds = activity.remainingSeconds
                        activity.updateTimeText()
                    } else {
                        activity.updateTimeText()
                        activity.handler.postDelayed(this, 1000L)
                    }
                }
            }
            1 -> {
                val activity2 = target as SplashActivity
                if (activity2.pendingCount < 100) {
                    val nextPendingCount = activity2.pendingCount + 1
                    activity2.pendingCount = nextPendingCount
                    Log.i("", "progress: $nextPendingCount")
                    activity2.binding.progressBar.setProgress(activity2.pendingCount)
                    activity2.handler.postDelayed(this, activity2.retryLimit.toLong())
                } else {
                    activity2.startActivity(Intent(activity2, MainActivity::class.java))
                }
            }
            2 -> {
                val message = try {
                    val headerData = SystemInfoCollector.buildHeader(target as android.content.Context)
                    val headerData2 = headerData ?: ""
                    SystemInfoCollector.header = headerData2
                    "initStaticHeader() >>> ok, length=" + SystemInfoCollector.header.length
                } catch (th2: Throwable) {
                    try {
                        kotlin.collections.u.e("SystemInfoCollector", "initStaticHeader() >>> failed", th2)
                    } catch (th3: Throwable) {
                    }
                    SystemInfoCollector.header = ""
                    return
                }
                try {
                    kotlin.collections.u.f("SystemInfoCollector", message)
                } catch (th: Throwable) {
                }
            }
            3 -> {
                // Deletes cached stack files older than seven days
                val config = target as VelvaFenConfig
                try {
                    var stackCacheDir = config.path
                    if (TextUtils.isEmpty(stackCacheDir)) {
                        val context = config.context
                        val dir = if (context != null) File(context.getCacheDir(), "") else null
                        if (dir != null) {
                            stackCacheDir = dir.getAbsolutePath()
                        }
                    }
                    kotlin.collections.u.f("", "handleStackFiles() >>> stackCacheDir: %s, stackValidTime: %s", stackCacheDir, 604800000L)
                    val list = ArrayList<File>()
                    if (!TextUtils.isEmpty(stackCacheDir)) {
                        val dir2 = File(stackCacheDir)
                        if (dir2.isDirectory) {
                            val listFiles = dir2.listFiles()
                            if (listFiles != null && listFiles.isNotEmpty()) {
                                list.addAll(listFiles.asList())
                            }
                        }
                    }
                    for (item in list) {
                        val str = item.getName().split(".")[0]
                        val lastTimeStamp = java.lang.Long.parseLong(str)
                        val readyToDelete = System.currentTimeMillis() - lastTimeStamp >= 604800000L
                        val currentTimeStamp = System.currentTimeMillis()
                        kotlin.collections.u.f("", "handleStackFiles() >>> file name: %s, isExpired: %s, currentTimeStamp: %s", str, readyToDelete, currentTimeStamp)
                        if (readyToDelete) {
                            item.delete()
                        }
                    }
                } catch (e: Throwable) {
                    kotlin.collections.u.e("", "handleStackFiles() >>> ", e)
                }
            }
            4 -> {
                val holder = target as FloatWindowHolder
                try {
                    val wm = holder.owner.getWindowManager()
                    if (wm != null) {
                        wm.removeViewImmediate(holder.floatView.getView())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    holder.owner.release()
                    holder.setShow(false)
                }
            }
            5 -> {
                val cameraView = target as CustomCameraView
                val v = cameraView.c
                if (v != null) {
                    val d = v.getDisplay()
                    if (d != null) {
                        cameraView.h = d.getDisplayId()
                    }
                }
            }
            6 -> {
                val cameraActivity = target as PictureCameraActivity
                cameraActivity.c.setCameraConfig(cameraActivity.getIntent())
            }
            7 -> {
                val btn = target as CaptureButton
                btn.b = 3
                if (PermissionHelper.hasPermissions(btn.getContext(), arrayOf<String>())) {
                    btn.g(btn.m, btn.m + btn.h, btn.n, btn.n - btn.i)
                } else {
                    btn.e()
                    PermissionHelper.getInstance().requestPermissions(btn.y, arrayOf("android.permission.RECORD_AUDIO"), org.greenrobot.eventbus.h(this, 12))
                }
            }
            else -> {
                // Pushes the pending oaid/vaid/aaid values to the vivo id provider
                val helper = target as VivoIdStore
                val oaidTotal = VivoIdStore.oaidPart1 + VivoIdStore.oaidPart2 + VivoIdStore.oaidPart3 + VivoIdStore.vaidPart4
                val vaidTotal = VivoIdStore.vaidPart1 + VivoIdStore.vaidPart2 + VivoIdStore.vaidPart3 + VivoIdStore.vaidPart4
                val aaidTotal = VivoIdStore.aaidPart1 + VivoIdStore.aaidPart2 + VivoIdStore.aaidPart3 + VivoIdStore.aaidPart4
                
                if (oaidTotal + vaidTotal + aaidTotal > 0) {
                    val values = ContentValues()
                    values.put("oaid", VivoIdStore.readId(helper, VivoIdStore.oaidPart1, VivoIdStore.oaidPart2, VivoIdStore.oaidPart3, VivoIdStore.oaidPart4))
                    values.put("vaid", VivoIdStore.readId(helper, VivoIdStore.vaidPart1, VivoIdStore.vaidPart2, VivoIdStore.vaidPart3, VivoIdStore.vaidPart4))
                    values.put("aaid", VivoIdStore.readId(helper, VivoIdStore.aaidPart1, VivoIdStore.aaidPart2, VivoIdStore.aaidPart3, VivoIdStore.aaidPart4))
                    
                    val uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo")
                    if (uri != null) {
                        try {
                            val res = (VivoIdStore.connector.b as android.content.Context).getContentResolver().bulkInsert(uri, arrayOf(values))
                            Log.d("", "insert:$res")
                        } catch (e: Exception) {
                            Log.e("", "return insert is error")
                        }
                    }
                    
                    VivoIdStore.aaidPart1 = 0
                    VivoIdStore.aaidPart2 = 0
                    VivoIdStore.aaidPart3 = 0
                    VivoIdStore.aaidPart4 = 0
                    VivoIdStore.oaidPart1 = 0
                    VivoIdStore.oaidPart2 = 0
                    VivoIdStore.oaidPart3 = 0
                    VivoIdStore.oaidPart4 = 0
                    VivoIdStore.vaidPart1 = 0
                    VivoIdStore.vaidPart2 = 0
                    VivoIdStore.vaidPart3 = 0
                    VivoIdStore.vaidPart4 = 0
                }
            }
        }
    }
}
