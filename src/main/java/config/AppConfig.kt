package config

import cn.netdiscovery.http.interceptor.log.LogProxy

/**
 * The app's settings. The maker's server URL points at this machine (its stand-in); the other
 * server values are settings too, none is built in. Each is a system property:
 * garvera.serverUrl, garvera.appKey, garvera.appSecret, garvera.aesKey, garvera.aesIv,
 * garvera.appUniqueId, umeng.appKey, app.secureScreen.
 */
object AppConfig {
    val baseRequestURL: String get() = System.getProperty("garvera.serverUrl", "http://127.0.0.1:18470/")
    val appKey: String get() = System.getProperty("garvera.appKey", "")
    val appSecret: String get() = System.getProperty("garvera.appSecret", "")
    val keyString: String get() = System.getProperty("garvera.aesKey", "")
    val ivString: String get() = System.getProperty("garvera.aesIv", "")
    val appUniqueId: String get() = System.getProperty("garvera.appUniqueId", "")
    val umengAPPKEY: String get() = System.getProperty("umeng.appKey", "")

    /** Where the bill-search example images are served (app.assetsUrl; a stand-in on this machine). */
    val assetsUrl: String get() = System.getProperty("app.assetsUrl", "http://127.0.0.1:18471/")

    /** FLAG_SECURE on the app's screens. */
    val secureScreen: Boolean get() = System.getProperty("app.secureScreen", "false").toBoolean()

    /** Set when the privacy agreement is accepted. */
    var isFirst = false
    var isCityFirst = false

    /** Taps on the About icon. */
    var aboutIconTapCount = 0

    /** Where the HTTP loggers write (com.safframework.http.interceptor.init sets it). */
    var logProxy: LogProxy? = null
}
