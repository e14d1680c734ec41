/*
 * Hosts three tab fragments in a HomeContainer view built in code instead of an XML layout. It
 * dismisses any popup still showing when the activity is destroyed.
 */
package com.android.billcalculator.ui.activity

import android.os.Bundle
import android.widget.PopupWindow
import com.android.billcalculator.ui.fragment.BaseFragment
import com.android.billcalculator.ui.fragment.Table1Fragment
import com.android.billcalculator.ui.fragment.Table2Fragment
import com.android.billcalculator.ui.fragment.Table3Fragment
import com.android.billcalculator.ui.view.HomeContainer

class MainActivity : BaseActivity() {
    lateinit var homeContainer: HomeContainer
    @JvmField var popupWindow: PopupWindow? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        homeContainer = HomeContainer(this)
        setContentView(homeContainer)
        // The order of this list is the tab order handed to the container.
        val fragments = listOf<BaseFragment>(Table1Fragment(), Table2Fragment(), Table3Fragment())

        homeContainer.setAdapter(this, fragments)
        homeContainer.post { if (isFinishing) return@post }

    }



    override fun onDestroy() {
        // A PopupWindow still showing when its activity is destroyed leaks its window, so it is
        // dismissed before super.onDestroy.
        if(popupWindow!=null){
            if (popupWindow!!.isShowing) { popupWindow!!.dismiss() }
        }
        super.onDestroy()
    }
}
