/*
 * Main screen reached through the router event "router_main". initView reports app entry to a web
 * service with an OAID, the device code and the Android ID, preloads ads, may request the "CP"
 * slot, and then adds three fragments to R.id.content and shows the first. The bottom menu
 * switches pages through MainMenuListener, and HomeEvent posts from the event bus move the menu
 * selection. Back presses go through DoubleBackExitCallback. onResume marks the window secure when
 * AppConfig.secureScreen is set.
 */
package com.android.billcalculator.ui.activity

import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.android.billcalculator.R
import com.android.billcalculator.bean.HomeEvent
import com.android.billcalculator.databinding.ActivityMain2Binding
import com.android.billcalculator.ui.frag.MineFrag
import com.android.billcalculator.ui.fragment.Table1Fragment
import com.android.billcalculator.ui.fragment.Table2Fragment
import config.AdFlags
import config.AdSlotListener
import config.AppConfig
import com.weltetra.wslib.Router
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.umeng.commonsdk.UMConfigure
import com.garvera.ZszmPropertiesUtils
import com.garvera.GarveRa
import com.garvera.webservice.CustomerWebService
import com.milaVo.ZszmAdNativeWrapper
import org.greenrobot.eventbus.Subscribe

@Router(path = "",event = "router_main")
class MainActivity2 : com.weltetra.wslib.ui.BaseActivity<ActivityMain2Binding>() {
    val frags: Array<Fragment?> = arrayOfNulls(3)
    override fun initView() {
        super.initView()
        // Any exception from the lookup or the report is swallowed, so it cannot stop the ad and
        // fragment setup below.
        try {
            // Uses the cached OAID; the null default means a missing key counts as empty.
            val oaid = SPUtils.getInstance().getString("oaidStr", null)

            if (StringUtils.isEmpty(oaid)) {
                // With no cached value, it asks UMConfigure for one asynchronously and reports
                // from the callback; otherwise it reports the cached value at once. Both branches
                // ignore the response.
                UMConfigure.getOaid(this) { fresh ->
                    CustomerWebService.enterAppMainViewActive(
                        fresh,
                        GarveRa.getInstance().appProfile.getdDeviceCode(),
                        ZszmPropertiesUtils.getMobileAndroidID(this)
                    ) { _: Int, _: String -> }
                }
            } else {
                CustomerWebService.enterAppMainViewActive(

                    oaid,
                    GarveRa.getInstance().appProfile.getdDeviceCode(),
                    ZszmPropertiesUtils.getMobileAndroidID(this)
                ) { _: Int, _: String ->
                }
            }
        } catch (_: Exception) { }

        ZszmAdNativeWrapper.getInstance().preLoadingAdUnion(this, false, true, false)
        // The CP slot is requested only when ads are not disabled and the switch map holds "Y"
        // under "cpMain". A missing key yields null and skips it.
        if (!AdFlags.isAdDisabled() && "Y" == AdFlags.adSwitches["cpMain"]) {
            if (!AdFlags.isAdDisabled()) {
                ZszmAdNativeWrapper.getInstance()
                    .loadingAdsSlot("CP", AdSlotListener(this, 1))
            }
        }

        // Only null slots are filled, so a fragment is never added twice to the same slot. Index 2
        // falls to else and gets MineFrag.
        for (i in frags.indices) {
            if (frags[i] == null) {
                when (i) {
                    0 -> {
                        frags[0] =Table1Fragment()
                    }
                    1 -> {
                       frags[1] = Table2Fragment()
                    }
                    else ->{ frags[i] = MineFrag()}
                }
                // Added hidden (last argument true), so all three sit in the container and only
                // the one shown later is visible.
                FragmentUtils.add(supportFragmentManager, frags[i] as Fragment, R.id.content, true)
            }
        }
        viewBind.menu.setMenuListener(MainMenuListener(this))
        // Selects menu item 0 and shows frags[0] to match it; MainMenuListener handles later
        // switches.
        viewBind.menu.selChange(0)
        FragmentUtils.show(frags[0] as Fragment)
    }

    override fun isEvent(): Boolean {
        return true;
    }

    @Subscribe
    fun onEvent(event: HomeEvent) {
        // event.index is passed straight through, so it has to be a valid menu index.
        viewBind.menu.selChange(event.index)
    }


    @JvmField
    var lastTime: Long = 0
    override fun initData() {
        super.initData()
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, DoubleBackExitCallback(this))
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume. FLAG_SECURE blocks screenshots and hides the window content in
        // the recent-apps view.
        if (AppConfig.secureScreen) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }
}
