/*
 * Both slots start null, so readers must null-check them before calling stop or cancel.
 */
package alarm

import android.media.Ringtone
import android.os.Vibrator

/**
 * The countdown's alarm while it sounds: the timer tick (BackgroundTask kind 0) starts the ringtone
 * and the vibration at zero and keeps them here, so the close button of the timer screen can stop
 * them.
 */
object AlarmHolder {
    var ringtone: Ringtone? = null
    var vibrator: Vibrator? = null
}
