/*
 * Second home screen on FLActivity; beyond the base setup it only sets FLAG_SECURE on each resume
 * when AppConfig.secureScreen is true, keeping the window out of screenshots.
 */
package com.android.billcalculator.ui.activity

import android.view.WindowManager
import com.weltetra.wslib.RouterArg
import com.weltetra.wslib.ui.FLActivity
import config.AppConfig

class HomeSecondAct: FLActivity() {

    @RouterArg
    private var type: Int = 0;

    override fun initView() {
        super.initView();
        intent.getStringExtra("source");
    }

    public override fun onResume() {
        super.onResume()
        if (AppConfig.secureScreen) {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
}
