package toast

import toaststyle.DefaultToastCallback

/**
 * A toast to show through DebugCheck: its text, how long it stays (ms; over 2000 is a long toast)
 * and the look it takes.
 */
class ToastMessage {
    var text: CharSequence? = null
    var duration: Int = 0
    var callback: DefaultToastCallback? = null
}
