/*
 * Mutable holder whose fields start unset: no text, zero duration and no style.
 */
package toast

import toaststyle.DefaultToastStyle

/**
 * A toast to show through ToastHelper: its text, how long it stays (ms; over 2000 is a long toast)
 * and the look it takes.
 */
class ToastMessage {
    var text: CharSequence? = null
    var duration: Int = 0
    var style: DefaultToastStyle? = null
}
