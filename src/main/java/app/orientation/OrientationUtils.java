/*
 * Reads the display rotation and resets an activity's requested orientation, using a shared map
 * keyed by activity hash code.
 */
package app.orientation;

import android.app.Activity;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import java.util.HashMap;

public abstract class OrientationUtils {
    public static final HashMap<Integer, Integer> savedOrientations = new HashMap<>();

    /**
     * Uses Activity.getDisplay on Android R and later, and the window manager's default display
     * otherwise; a missing display counts as not reversed.
     */
    public static boolean isReversedRotation(Activity activity) {
        Display d;
        int rotation;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            d = activity.getDisplay();
        } else {
            WindowManager w = activity.getWindowManager();
            d = w != null ? w.getDefaultDisplay() : null;
        }
        // Rotations 2 and 3 are the 180 and 270 degree Surface constants.
        return d != null && ((rotation = d.getRotation()) == 2 || rotation == 3);
    }

    public static synchronized void restoreOrientation(Activity activity) {
        // -1 is the unspecified orientation, so an activity that is already unspecified, or that
        // has no saved entry other than -1, is left alone.
        if (activity.getRequestedOrientation() == -1) {
            return;
        }
        Integer orientation = savedOrientations.get(Integer.valueOf(activity.hashCode()));
        if (orientation == null || orientation.intValue() == -1) {
            return;
        }
        activity.setRequestedOrientation(-1);
    }
}
