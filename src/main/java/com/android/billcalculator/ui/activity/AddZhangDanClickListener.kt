/*
 * Handles clicks on the add-bill screen, choosing the action from the integer code given at
 * construction rather than from the clicked view. Codes 0 to 3 close the screen or select category
 * 0, 1 or 2. Code 4 builds a year and month picker popup, code 5 opens the image picker or a
 * permission screen, and code 6 checks the entered amount and saves it, either directly or through
 * the ad loader. Any other code dismisses the popup kept in activity.popupWindow, so code 4 stores
 * its popup there and wires the popup's cancel button with code 7.
 */
package com.android.billcalculator.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import app.util.ToastUtil
import config.AdFlags
import com.android.billcalculator.R
import com.xxx.widget.NumberWheelView
import com.milaVo.ZszmAdNativeWrapper
import java.util.Calendar

class AddZhangDanClickListener(private val activity: AddZhangDanActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> activity.finish()
            1 -> activity.selectCategory(0)
            2 -> activity.selectCategory(1)
            3 -> activity.selectCategory(2)
            4 -> {
                val popupView = activity.layoutInflater.inflate(R.layout.item_popup_time, null)
                val yearWheel = popupView.findViewById<NumberWheelView>(R.id.yearWheel)
                val monthWheel = popupView.findViewById<NumberWheelView>(R.id.monthWheel)

                val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                // The year wheel runs from five years back to one year ahead: for a current year Y
                // it lists Y-5 through Y+1, which is seven entries.
                yearWheel.setNumbers((currentYear - 5..currentYear + 1).toList())
                yearWheel.setCurrent(activity.year)
                monthWheel.setNumbers((1..12).toList())
                monthWheel.setCurrent(activity.month)

                popupView.findViewById<View>(R.id.cancelTv).setOnClickListener(AddZhangDanClickListener(activity, 7))
                popupView.findViewById<View>(R.id.okTv).setOnClickListener(YearMonthPickedListener(0, activity, yearWheel, monthWheel))

                val popupWindow = PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
                // A transparent background is set so that touches outside the focusable popup can
                // dismiss it.
                popupWindow.setBackgroundDrawable(ColorDrawable(0))
                popupWindow.isTouchable = true
                popupWindow.isOutsideTouchable = true
                popupWindow.isFocusable = true
                popupWindow.showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
                activity.popupWindow = popupWindow
            }
            5 -> {
                // From API 33 (TIRAMISU), image access needs READ_MEDIA_IMAGES. Older versions
                // need both storage permissions granted, and if either is missing the permission
                // screen opens instead of the picker.
                val hasPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    activity.checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                } else {
                    activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                }
                if (hasPermission) {
                    activity.pickImageLauncher.launch("image/*")
                } else {
                    activity.startActivity(Intent(activity, PermissionRequestActivity::class.java))
                }
            }
            6 -> {
                val amountStr = activity.binding.amountEt.text.toString().trim()
                if (amountStr.isEmpty()) { ToastUtil.show("请输入缴费金额"); return }
                val tempBill = AdRewardCallback(amountStr, 0, activity)
                // When ads are enabled and the remote switch is "Y", the pending record is wrapped
                // in a second callback and handed to the ad loader instead of being saved here.
                if (!AdFlags.isAdDisabled() && "Y" == AdFlags.adSwitches["spSFDFSST"]) {
                    ZszmAdNativeWrapper.getInstance().loadingAdsSlot("JL", AdRewardCallback(tempBill, 7, activity))
                } else {
                    tempBill.saveRecord()
                }
            }
            else -> activity.popupWindow?.dismiss()
        }
    }
}
