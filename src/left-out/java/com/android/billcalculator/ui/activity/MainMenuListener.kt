package com.android.billcalculator.ui.activity

import ad.AdFlags
import androidx.fragment.app.Fragment
import com.weltetra.wslib.widget.MenuLayout
import com.blankj.utilcode.util.FragmentUtils

class MainMenuListener(private val mainActivity: MainActivity2) : MenuLayout.MenuListener {
    override fun menuClick(
        menuLayout: MenuLayout,
        menu: MenuLayout.Menu,
        position: Int
    ) { }

    override fun menuSelect(
        menuLayout: MenuLayout,
        menu: MenuLayout.Menu,
        position: Int
    ) {
        // Every non-null fragment is hidden first, so only the selected one stays visible.
        for (i in mainActivity.frags.indices) {
            val fragment = mainActivity.frags[i]
            if (fragment != null) {
                FragmentUtils.hide(fragment)
            }
        }
        // position must index a non-null fragment, or the cast throws.
        FragmentUtils.show(mainActivity.frags[position] as Fragment)

        // The ad shows on a tab switch only when AdFlags.isEnabled() is false and config "cpTab"
        // is "Y".
        if (!AdFlags.isEnabled() && "Y" == AdFlags.config["cpTab"]) AdFlags.show(mainActivity)
    }
}
