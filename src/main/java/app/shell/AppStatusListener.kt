package app.shell

import android.app.Activity
import app.config.AppConfig
import com.android.billcalculator.ui.activity.SplashBackActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils

/**
 * Shows the splash screen again when the app comes back to the foreground
 * after more than two seconds in the background.
 */
class AppStatusListener : Utils.OnAppStatusChangedListener {

    override fun onForeground(activity: Activity) {
        val actName = activity.javaClass.simpleName
        // Matched by simple class name, so a splash screen coming forward never launches another
        // splash.
        val isStart = actName == "SplashBackActivity" || actName == "SplashAct"
        // Example: backgrounded at 10000 ms and foregrounded at 12500 ms gives 2500 > 2000, so the
        // splash shows.
        if (!isStart && System.currentTimeMillis() - AppConfig.lastBackgroundTime > 2000) {
            ActivityUtils.startActivity(SplashBackActivity::class.java)
        }
    }

    override fun onBackground(activity: Activity) {
        AppConfig.lastBackgroundTime = System.currentTimeMillis()
    }
}
