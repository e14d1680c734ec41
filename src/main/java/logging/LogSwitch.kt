/*
 * Plain static flag, read directly from Java at each logging point.
 */
package logging

/** Switch for velvafen's diagnostic log lines (ANR start failure, ANR/crash database writes); off by default. */
object LogSwitch {
    @JvmField
    var enabled: Boolean = false
}
