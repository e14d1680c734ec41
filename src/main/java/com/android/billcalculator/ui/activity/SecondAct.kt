/*
 * Hosts a single fragment chosen by the routed type and adds it into the library's frameLayout
 * container. For types 1 and 2, intent extras are copied into the fragment's arguments. On each
 * resume the window is also marked secure when AppConfig.secureScreen is on.
 */
package com.android.billcalculator.ui.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.android.billcalculator.ui.frag.AdComplaintFrag
import com.android.billcalculator.ui.frag.BillSearchFrag
import com.android.billcalculator.ui.frag.ComplaintDetailsFrag
import com.android.billcalculator.ui.frag.OpinionFrag
import com.weltetra.wslib.R
import com.weltetra.wslib.RouterArg
import com.weltetra.wslib.ui.FLActivity
import com.weltetra.wslib.ui.frag.CollectDetailsFrag
import com.blankj.utilcode.util.FragmentUtils
import config.AppConfig

class SecondAct : FLActivity() {

    @RouterArg
    private var type: Int = 0

    override fun initView() {
        super.initView()
        val frag: Fragment
        // type starts at 0, so any value outside 1 to 4, including one that was never set, opens
        // OpinionFrag.
        when (type) {
            1 -> {
                frag= ComplaintDetailsFrag()
                val bundle = Bundle()
                // The "pair" extra is passed on without checking it; if it is missing, the
                // fragment gets null under that key.
                bundle.putSerializable("pair", intent.getSerializableExtra("pair"))
                frag.arguments = bundle
            }
            2 -> {
                frag= CollectDetailsFrag()
                val bundle = Bundle()
                bundle.putInt("collectType", intent.getIntExtra("collectType", 0))
                frag.arguments = bundle
            }
            3 -> {
                frag = AdComplaintFrag()
            }
            4 -> {
                frag = BillSearchFrag()
            }
            else -> {
                frag = OpinionFrag()
            }
        }
        // The fragment is added to the container rather than replacing anything, and false keeps
        // it visible.
        FragmentUtils.add(supportFragmentManager, frag, R.id.frameLayout, false)
    }
    override fun onResume() {
        super.onResume()
        //开启防录屏
        if (AppConfig.secureScreen) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }
}
