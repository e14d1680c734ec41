/*
 * Tab fragment that inflates its layout, sizes the status-bar spacer and gives five rows a
 * MenuClickListener. Its loadData is empty, so the lazy-load dispatch does nothing for this tab.
 */
package com.android.billcalculator.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.listener.MenuClickListener
import com.android.billcalculator.databinding.FragmentTable3Binding

class Table3Fragment: BaseFragment() {

    lateinit var binding: FragmentTable3Binding

    override fun loadData() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTable3Binding.inflate(inflater, container, false)
        binding.ztlView.apply {
            setStatusBarHeight(this)
        }

        // The codes run from 3 to 7 for rl1 to rl5. The listener gets no fragment reference,
        // unlike the Table1 and Table2 listeners.
        binding.rl1.setOnClickListener(MenuClickListener(3))
        binding.rl2.setOnClickListener(MenuClickListener(4))
        binding.rl3.setOnClickListener(MenuClickListener(5))
        binding.rl4.setOnClickListener(MenuClickListener(6))
        binding.rl5.setOnClickListener(MenuClickListener(7))
        return binding.root
    }


}
