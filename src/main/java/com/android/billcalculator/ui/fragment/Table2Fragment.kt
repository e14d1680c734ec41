/*
 * Tab fragment that inflates its layout, sizes the status-bar spacer and gives its six rows
 * Table2ClickListener codes 0 to 5 in layout order. Its loadData is empty, so visibility changes
 * from the base class trigger no work here.
 */
package com.android.billcalculator.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.billcalculator.databinding.FragmentTable2Binding
import ui.navigation.Table2ClickListener

class Table2Fragment : BaseFragment() {

    lateinit var binding: FragmentTable2Binding

    override fun loadData() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTable2Binding.inflate(inflater, container, false)
        binding.ztlView.apply {
            setStatusBarHeight(this)
        }

        // Unlike in Table1Fragment, rl1 to rl6 map in order to codes 0 to 5.
        binding.rl1.setOnClickListener(Table2ClickListener(this,0))
        binding.rl2.setOnClickListener(Table2ClickListener(this,1))
        binding.rl3.setOnClickListener(Table2ClickListener(this,2))
        binding.rl4.setOnClickListener(Table2ClickListener(this,3))
        binding.rl5.setOnClickListener(Table2ClickListener(this,4))
        binding.rl6.setOnClickListener(Table2ClickListener(this,5))
        return binding.root
    }


}
