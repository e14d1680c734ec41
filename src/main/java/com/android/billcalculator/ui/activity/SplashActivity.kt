package com.android.billcalculator.ui.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import com.android.billcalculator.R
import com.android.billcalculator.databinding.ActivitySplashBinding
import com.blankj.utilcode.util.NetworkUtils
import app.billing.data.LvJingStore
import app.util.PreferenceUtil
import java.util.Timer

class SplashActivity : Activity() {

    lateinit var binding: ActivitySplashBinding

    var progressPercent =  0
    val progressStepMs =  10
    val handler = Handler()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTranslucentStatusBar()


        LvJingStore.loadList(this@SplashActivity)

        val privacyAccepted = PreferenceUtil.getFlag("isfirststartappkey")
        // With no network, only the icon is shown and no task is scheduled; a tap on the screen
        // starts the page again, which checks the network once more.
        if (!NetworkUtils.isConnected()) {
            binding.networkIv.visibility = View.VISIBLE
            binding.itemRl.setOnClickListener { recreate() }
        } else {
            binding.networkIv.visibility = View.GONE
            // Once the privacy popup was accepted (flag true), task 1 is scheduled. Otherwise the
            // page is turned black and task 0 is scheduled. Both run after 300 ms.
            if (privacyAccepted) {
                //切图
                Timer().schedule(DelayedUiTask(this, 1), 300)
            } else {
                //欢迎页设置黑色
                binding.iconRl.visibility = View.GONE
                binding.itemRl.setBackgroundColor(getColor(R.color.black))
                // Timer runs its task on its own thread, not the main thread, so any view change
                // must be posted back.
                Timer().schedule(DelayedUiTask(this, 0), 300)
            }
        }


    }

    private fun setTranslucentStatusBar() {
        window.statusBarColor = Color.TRANSPARENT // 设置状态栏颜色为透明
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE // 布局延伸到状态栏
        window.statusBarColor =
            Color.TRANSPARENT
    }


}
