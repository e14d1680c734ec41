/*
 * It starts at zero, and @JvmStatic gives Java static accessors for it.
 */
package app.config

object AppConfig {
    /** When the app last went to the background (ms); AppStatusListener reads it. */
    @JvmStatic
    var lastBackgroundTime: Long = 0
}
