/*
 * Shows the app name and version, and after six taps on the icon shows a device id from
 * ZszmPropertiesUtils in a long toast.
 */
package com.android.billcalculator.ui.frag

import android.annotation.SuppressLint
import android.widget.Toast

import com.android.billcalculator.databinding.FragAboutBinding
import com.weltetra.wslib.Router
import com.weltetra.wslib.ui.BaseFragment
import com.blankj.utilcode.util.AppUtils
import com.garvera.ZszmPropertiesUtils

import okhttp3.internal.platform.PlatformRegistry

import config.AppConfig

@Router(event = "关于我们", path = "")
class AboutFrag : BaseFragment<FragAboutBinding>() {

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()

        viewBind.name.text = AppUtils.getAppName()
        viewBind.version.text = "V " + AppUtils.getAppVersionName()

        viewBind.icon.setOnClickListener {
            // The count is kept on AppConfig rather than on the fragment, and nothing resets it on
            // a time limit, so six taps spread over any length of time still trigger the toast.
            AppConfig.aboutIconTapCount++
            //连续点击图标6次后显示设备id
            if (AppConfig.aboutIconTapCount == 6) {
                // Resetting to zero means another six taps are needed for the next toast.
                AppConfig.aboutIconTapCount = 0

                Toast.makeText(
                    requireActivity(),
                    ZszmPropertiesUtils.getDeviceId(PlatformRegistry.applicationContext).toString(),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

    }
}
