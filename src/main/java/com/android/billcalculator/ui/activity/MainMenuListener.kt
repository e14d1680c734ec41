/*
 * Switches the main screen's tabs by showing the fragment at the chosen menu position and hiding
 * all others. It may also show an ad on each switch. Plain clicks do nothing, and only selection
 * changes react.
 */
package com.android.billcalculator.ui.activity

import config.AdFlags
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
        // Every non-null entry is hidden first, so only one fragment is visible after the switch.
        for (i in mainActivity.frags.indices) {
            val fragment = mainActivity.frags[i]
            if (fragment != null) {
                FragmentUtils.hide(fragment)
            }
        }
        // The entry at the selected position must be non-null, because the cast throws on null.
        FragmentUtils.show(mainActivity.frags[position] as Fragment)

        // The ad shows on a tab switch only when ads are not disabled and switch "cpTab" is "Y".
        if (!AdFlags.isAdDisabled() && "Y" == AdFlags.adSwitches["cpTab"]) AdFlags.show(mainActivity)
    }
}
