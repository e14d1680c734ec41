/*
 * Home screen on FLActivity: initView preloads native ads through ZszmAdNativeWrapper and shows an
 * ad only when ads are not disabled and the cpHome switch is "Y"; onResume keeps the window out of
 * screenshots when AppConfig.secureScreen is set.
 */
package com.android.billcalculator.ui.activity

import android.view.WindowManager
import com.weltetra.wslib.RouterArg
import com.weltetra.wslib.ui.FLActivity
import com.milaVo.ZszmAdNativeWrapper
import config.AdFlags
import config.AppConfig

class HomeAct: FLActivity() {

    @RouterArg
    private var type: Int = 0;

    override fun initView() {
        super.initView();
        ZszmAdNativeWrapper.getInstance().preLoadingAdUnion(this, false, true, false);
        // A missing cpHome key gives null, which never equals "Y", so no ad is shown.
        if (!AdFlags.isAdDisabled() &&
            "Y" == AdFlags.adSwitches["cpHome"]
        ) {
            AdFlags.show(this);
        }
    }

    public override fun onResume() {
        super.onResume()
        if (AppConfig.secureScreen) {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
}
