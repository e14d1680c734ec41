/*
 * Shows a splash ad when the app comes back to the foreground. The progress bar is hidden at once.
 * An ad is requested for slot "KP" only when ads are not disabled and the "splHotBase" switch
 * equals "Y"; otherwise the activity finishes immediately. On each resume, FLAG_SECURE is applied
 * when AppConfig.secureScreen is set.
 */
package com.android.billcalculator.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.android.billcalculator.R
import com.milaVo.ZszmAdNativeWrapper
import config.AdFlags
import config.AppConfig

class SplashBackActivity : AppCompatActivity() {

    var splashContainer: ViewGroup? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_back)

        splashContainer = findViewById(R.id.fl_content)
        val progressBarContainer: LinearLayout = findViewById(R.id.progressBarContainer)
        progressBarContainer.visibility=View.GONE
        //热启动开屏广告开关
        if (!AdFlags.isAdDisabled() && "Y".equals(AdFlags.adSwitches["splHotBase"])) {
            // The event is reported before the load call, so it counts requests, not shown ads.
            AdFlags.reportEvent("热启动开屏发起请求")
            ZszmAdNativeWrapper.getInstance().loadingAdsSlot("KP", HotSplashAdListener(this))
        } else {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        //禁止截屏
        if (AppConfig.secureScreen) {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

        }
    }

}
