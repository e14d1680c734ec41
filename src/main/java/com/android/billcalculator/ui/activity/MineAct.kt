/*
 * Opens one page chosen by the routed type argument: 1 gives the contact page, 2 the complaint
 * page, 3 the privacy center, and any other value the about page. The chosen fragment is added
 * into R.id.frameLayout. onResume sets FLAG_SECURE when AppConfig.secureScreen is on.
 */
package com.android.billcalculator.ui.activity

import android.view.WindowManager
import com.android.billcalculator.ui.frag.AboutFrag
import com.android.billcalculator.ui.frag.ComplaintFrag
import com.android.billcalculator.ui.frag.ContactFrag
import com.android.billcalculator.ui.frag.PrivacyCenterFrag
import com.weltetra.wslib.R
import com.weltetra.wslib.RouterArg
import com.weltetra.wslib.instance
import com.weltetra.wslib.ui.BaseFragment
import com.weltetra.wslib.ui.FLActivity
import com.blankj.utilcode.util.FragmentUtils
import config.AppConfig

class MineAct : FLActivity() {
    @RouterArg
    private var type = 0
    override fun initView() {
        super.initView()
        val frag: BaseFragment<*>
        when (type) {
            1 -> {
                frag = ContactFrag()
            }

            2 -> {
                frag = ComplaintFrag()
            }

            3 -> {
                frag = PrivacyCenterFrag()
            }

            else -> {
                // This is the only branch that builds its fragment through the instance()
                // extension instead of a constructor call.
                frag = AboutFrag::class.java.instance()
            }
        }
        // Added visible (last argument false). R here is com.weltetra.wslib.R, so the container id
        // comes from that library's resources.
        FragmentUtils.add(supportFragmentManager, frag, R.id.frameLayout, false)
    }

    override fun onResume() {
        super.onResume()
        // Same secure-window rule as the main screen, re-applied on each resume.
        if (AppConfig.secureScreen) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }
}
