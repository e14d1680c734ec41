/*
 * Kotlin interface with default bodies, so an Application can implement it and override only what
 * it needs, for example netConfig to supply a different NetConfig. initSmart does nothing by
 * default. initWs is the single entry point and runs its steps in a fixed order.
 */
package com.weltetra.wslib

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.weltetra.wslib.net.AppNetConfig
import com.weltetra.wslib.net.MMKVUtils
import com.weltetra.wslib.net.NetConfig
import io.reactivex.rxjava3.plugins.RxJavaPlugins

/**
 * What the library asks of the app's Application: its start-up defaults.
 */
interface BaseApp {

    /** Defaults of the library's pull-to-refresh lists; the Application calls it once. */
    fun initSmart() {
    }

    /** The app's NetConfig: server address, keys and ids from its settings. */
    fun netConfig(app: Application): NetConfig = AppNetConfig(app)

    /**
     * The library's start-up, from Application.onCreate: Utils and the key-value store get the
     * app, the NetConfig is created and reads the stored user (token, interim token, ids), and
     * RxJava errors nobody handles go to InitAppErrorHandler.
     */
    fun initWs(app: Application) {
        Utils.init(app)
        // The key-value store is opened before the NetConfig is built, because initData reads the
        // stored user from it.
        MMKVUtils.init(app)
        // apply runs initData before the assignment, so through this call NetConfig.instance is
        // never set without its data loaded.
        NetConfig.instance = netConfig(app).apply { initData() }
        RxJavaPlugins.setErrorHandler(InitAppErrorHandler)
    }
}
