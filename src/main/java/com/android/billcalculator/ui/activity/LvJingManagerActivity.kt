/*
 * Lets the user pick one color from FilterPresets.colors in a horizontal list and adjust four seek
 * bars. The picked index and color are kept in public fields. The back and OK buttons and each
 * seek bar get listener objects constructed with this activity and an index, which gives them
 * access to those fields and to popupWindow.
 */
package com.android.billcalculator.ui.activity

import android.os.Bundle
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import app.billing.data.FilterPresets
import com.android.billcalculator.databinding.ActivityLvmBinding

class LvJingManagerActivity:BaseActivity() {
    lateinit var binding: ActivityLvmBinding
    /**
     * Empty string and -1 mean nothing is picked yet; both change only in the adapter callback
     * below.
     */
    var selectedColor: String = ""
    var selectedPosition: Int = -1
    override fun onCreate(savedInstanceState: Bundle?) { super.onCreate(savedInstanceState)
        binding = ActivityLvmBinding.inflate(layoutInflater);  setContentView(binding.root)
        val statusBarHeight = binding.viewTop; setStatusBarHeight(statusBarHeight)
        binding.backRl.setOnClickListener(LvJingClickListener(this,0))


        var colors = FilterPresets.colors

        val adapter = ColorPickerAdapter(colors){ _, position ->
            // 处理颜色选中事件
            selectedPosition = position
            // Indexes the same list that was handed to the adapter, so a position reported by that
            // adapter maps to the color shown at that spot.
            selectedColor = colors[position]
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@LvJingManagerActivity, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
        }

        binding.okRl.setOnClickListener(LvJingClickListener(this,1))


        // Each bar gets its own listener instance tagged 0 to 3, so one listener class can tell
        // the four bars apart.
        binding.seekBar1.setOnSeekBarChangeListener(ProgressSeekBarListener(this,0))
        binding.seekBar2.setOnSeekBarChangeListener(ProgressSeekBarListener(this,1))
        binding.seekBar3.setOnSeekBarChangeListener(ProgressSeekBarListener(this,2))
        binding.seekBar4.setOnSeekBarChangeListener(ProgressSeekBarListener(this,3))


    }

    @JvmField var popupWindow: PopupWindow? = null
}
