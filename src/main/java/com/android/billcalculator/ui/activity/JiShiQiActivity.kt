/*
 * Lets the user set an hours, minutes and seconds duration on three number pickers; back goes to
 * JiShiQiClickListener index 0 and OK to index 1.
 */
package com.android.billcalculator.ui.activity

import android.os.Bundle
import com.android.billcalculator.databinding.ActivityJishiqiBinding

class JiShiQiActivity : BaseActivity() {

    lateinit var binding: ActivityJishiqiBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJishiqiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarHeight(binding.viewTop)

        binding.backRl.setOnClickListener(JiShiQiClickListener(this, 0))

        // Hours run 0 to 23, minutes and seconds 0 to 59, and the pickers start at 15, 12 and 12.
        binding.hhPicker.setNumbers((0..23).toList())
        binding.hhPicker.setCurrent(15)
        binding.mmPicker.setNumbers((0..59).toList())
        binding.mmPicker.setCurrent(12)
        binding.ssPicker.setNumbers((0..59).toList())
        binding.ssPicker.setCurrent(12)
        binding.okRl.setOnClickListener(JiShiQiClickListener(this, 1))
    }
}
