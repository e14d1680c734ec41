/*
 * Process start-up for the app. The application registers itself with AppAccessor and the
 * companion fields, gives each secondary process its own WebView data directory, and starts an ANR
 * task. It then runs the library's initWs, sets up the GarveRa SDK from AppConfig and the package
 * version, and asks for the review status, which it stores in SPUtils. Its own lifecycle callbacks
 * count started activities, and AdFlags.onAppExit is called when that count falls to zero outside
 * a configuration change. Most companion getters just forward to AppAccessor.
 */
package com.android.billcalculator.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.webkit.WebView
import com.weltetra.wslib.BaseApp
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.garvera.GarveRaListener
import com.garvera.ZszmPropertiesUtils
import com.garvera.GarveRa
import com.garvera.common.AppProfile
import com.garvera.common.HttpProfile
import com.garvera.webservice.CustomerWebService
import com.garvera.webservice.resultModel.AppReviewPrevModel
import config.AdFlags
import config.AppConfig
import app.shell.AppAccessor
import app.shell.AppStatusListener
import velvafen.AnrExecutors
import velvafen.AnrTask
import velvafen.VelvaFenConfig
import velvafen.VelvaFenManager

class MyApplication : Application(), BaseApp, Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * The companion getters below read from this accessor, so they give back whatever was last
         * stored in it.
         */
        @JvmField
        val accessor = AppAccessor

        // 提供静态方法供 Java 调用
        @JvmStatic
        fun get(): MyApplication? = accessor.get()

        @JvmStatic
        fun getAppName():String? = accessor.appName

        @JvmStatic
        fun getContext(): Context = accessor.context

        /** The same context as [getContext], for Kotlin callers that read it as a property. */
        val context: Context
            /**
             * A plain property getter would compile to getContext() and clash with the JvmStatic
             * method above, so it is renamed.
             */
            @JvmName("context") get() = accessor.context

        @JvmStatic
        fun getApp(): MyApplication = accessor.app

        lateinit var instance : MyApplication

        /**
         * This field and appContext stay null until onCreate runs, and being Volatile makes the
         * writes visible to other threads.
         */
        @Volatile
        @JvmField
        var appInstance: MyApplication? = null

        @Volatile
        @JvmField
        var appContext: Context? = null
    }

    /**
     * Counts the activities between onStart and onStop across this process.
     */
    private var startedActivities = 0

    /**
     * This runs in the constructor, before onCreate, so accessor.app already holds this instance
     * during early start-up.
     */
    init {
        initSmart()
        accessor.app = this
    }

    override fun onCreate() {
        super.onCreate()

        // These are set before anything else in onCreate, so the steps below can read them.
        appContext = applicationContext
        appInstance = this

        // 1. 进程前缀隔离
        val processName = getProcessName()
        // The main process is named after the package, so only secondary processes get a suffix,
        // because WebView will not share one data directory across processes.
        if (packageName != processName) {
            WebView.setDataDirectorySuffix(processName)
        }

        // 2. 初始化 AppAccessor
        accessor.app = this

        // The maker's ANR/crash reporter: nothing else starts it.
        VelvaFenManager.instance = VelvaFenManager()
        // The config is given this application as its context before the task is handed to the
        // executor.
        AnrExecutors.executor.execute(AnrTask(0, VelvaFenManager.instance, VelvaFenConfig().apply { context = this@MyApplication }))

        // The library's start-up (Utils, key-value store, NetConfig), which BaseApp leaves to onCreate.
        initWs(this)

        // 网络请求配置
        val httpProfile = HttpProfile(
            AppConfig.baseRequestURL,
            AppConfig.keyString,
            AppConfig.ivString,
            AppConfig.appKey,
            AppConfig.appSecret
        )

        val versionName = packageManager.getPackageInfo(packageName, 0).versionName
        // For example, with versionCode 12 the profile gets the string "12".
        val versionCode = packageManager.getPackageInfo(packageName, 0).versionCode
        val appProfile = AppProfile(
            AppConfig.appUniqueId,
            ZszmPropertiesUtils.getAppMetaValue(applicationContext, "APP_PLATFORM"),
            null,
            versionName,
            versionCode.toString()
        )

        GarveRa.getInstance().init(applicationContext, appProfile, httpProfile)

        CustomerWebService.appReviewPrev(object : GarveRaListener {
            // Kept for later reads: true only while this version is under review (status 1).
            override fun onSuccess(data: Any?) {
                // A null model stores false, because null compared with 1 is not equal.
                SPUtils.getInstance().put("reviewAppStatus", (data as AppReviewPrevModel?)?.reviewStatus == 1)
            }

            // On failure nothing is written, so the value stored before is kept.
            override fun onFail(code: String?, message: String?) {}
        })

        AppUtils.registerAppStatusChangedListener(AppStatusListener())

        // Registration comes last, and since activities start only after onCreate, none is missed
        // by the counter.
        registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { }
    override fun onActivityStarted(activity: Activity) { startedActivities++ }
    override fun onActivityResumed(activity: Activity) { }
    override fun onActivityPaused(activity: Activity) { }
    override fun onActivityStopped(activity: Activity) {
        // For example, with two activities started, stopping both brings the count from 2 to 0,
        // and only the second stop reports the exit.
        startedActivities--
        if (startedActivities == 0 && !activity.isChangingConfigurations) {
            // 所有界面都已停止且不是配置变更时记录原因
            val why = "用户杀死进程"
            AdFlags.onAppExit(why)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) { }
    override fun onActivityDestroyed(activity: Activity) { }
}
