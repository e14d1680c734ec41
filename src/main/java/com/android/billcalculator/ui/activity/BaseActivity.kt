/*
 * Shared base for the app's screens. onCreate makes the status bar transparent with dark icons and
 * layout behind it, registers the activity in LiveActivities until onDestroy, and may show an
 * AdFlags screen. setContentView rescales the process-wide display density so that designWidth dp
 * spans the screen width, while getResources pins the font scale to 1. Touches outside a focused
 * EditText dismiss the keyboard, and finish always plays a slide-out animation. Subclasses call
 * setContentView, then setStatusBarHeight with their top spacer, and may call bindEditTextFocus
 * for inputs inside a ScrollView.
 */
package com.android.billcalculator.ui.activity

import android.annotation.SuppressLint
import android.app.Application
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import config.AdFlags
import com.android.billcalculator.R
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import app.billing.data.LiveActivities
import util.LayoutChangeListener

open class BaseActivity : AppCompatActivity() {

    // 适配设计宽度
    open val designWidth: Float = 412f
    /**
     * Kept in the companion so that the unscaled density captured by the first activity is shared
     * by every later one.
     */
    companion object {
        // 静态变量存储基准密度
        var baseDensity: Float = 0f
        var baseScaledDensity: Float = 0f
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // AdFlags.show runs only when ads are not disabled and the cpHome switch equals "Y".
        if(!(AdFlags.isAdDisabled()) && "Y" == AdFlags.adSwitches.get("cpHome")){
            AdFlags.show(this)
        }
        window.statusBarColor = Color.TRANSPARENT
        // 获取当前 window 的 decorView
        val decorView: View = window.decorView
        // 启用状态栏文字为深色
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        window.statusBarColor = Color.TRANSPARENT
        // Paired with the removal in onDestroy, so activities holds only activities not yet
        // destroyed.
        LiveActivities.activities.add(this)
    }
    override fun onDestroy() {
        super.onDestroy()
        LiveActivities.activities.remove(this)
    }
// 软键盘隐藏相关代码
    final override fun dispatchTouchEvent(event: MotionEvent): Boolean {

        // A touch-down outside the focused EditText hides the keyboard (HIDE_NOT_ALWAYS) and
        // clears focus; the event is still dispatched.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            val v = getCurrentFocus()
            if (v is EditText) {
                val location = IntArray(2)
                v.getLocationOnScreen(location)
                // Raw coordinates are screen-based, matching getLocationOnScreen. A touch exactly
                // on an edge counts as inside.
                if (event.getRawX() < location[0] || event.getRawX() > (location[0] + v.getWidth())
                    || event.getRawY() < location[1] || event.getRawY() > (location[1] + v.getHeight())
                ) {
                    val imm =
                        getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS)
                    }
                    v.clearFocus()
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    fun setStatusBarHeight(tv_statusbar_view: View) {
        // 获取状态栏高度
        var statusBarHeight: Int = BarUtils.getStatusBarHeight()
        Log.i("状态栏", "状态栏高度：" + statusBarHeight)
        // A height of 0 or less falls back to 30dp so the spacer never collapses.
        if (statusBarHeight <= 0) {
            statusBarHeight =  SizeUtils.dp2px(30f)
        }
        //动态设置占位布局的高度
        val params = tv_statusbar_view.layoutParams
        params.height = statusBarHeight
        tv_statusbar_view.layoutParams = params
    }

    /**
     * This listener only resets the spacer view's height to 0. Growing the spacer and scrolling
     * are left to DispatchClickListener and ScrollOnFocusListener.
     */
    fun bindEditTextFocus(editText: EditText, view: View, scrollView: ScrollView) {
        val layoutListener = LayoutChangeListener(
            window.decorView
        ) { height ->
            // The keyboard closed: the spacer below the input shrinks back.
            if (height == 0) view.layoutParams = view.layoutParams.apply { this.height = 0 }
        }

        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

        editText.setOnClickListener(
            DispatchClickListener(
                0,
                view, scrollView
            )
        )

        editText.setOnFocusChangeListener(
            ScrollOnFocusListener(
                view, scrollView
            )
        )
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        // 1. 获取设备实际密度和屏幕宽度
        val application: Application = getApplication()
        val designWidth = designWidth
        val displayMetrics = application.getResources().displayMetrics
        // 2. 保存原始密度（仅一次）
        if (baseDensity == 0f) {
            baseDensity = displayMetrics.density
            baseScaledDensity = displayMetrics.scaledDensity
            application.registerComponentCallbacks(FontScaleListener(application))
        }

        // 3. 计算缩放比例（适配宽度）
        val scale = displayMetrics.widthPixels / designWidth
        val targetScaledDensity = baseScaledDensity / baseDensity * scale
        val targetDensityDpi = (160 * scale).toInt()

        // 4. 更新 Application 的密度
        displayMetrics.density = scale
        displayMetrics.scaledDensity = targetScaledDensity
        displayMetrics.densityDpi = targetDensityDpi

        // 同步更新 Activity 的密度
        val activityDisplayMetrics = getResources().getDisplayMetrics()
        activityDisplayMetrics.density = scale
        activityDisplayMetrics.scaledDensity = targetScaledDensity
        activityDisplayMetrics.densityDpi = targetDensityDpi
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * An enter animation of 0 means the screen revealed underneath does not animate.
     */
    final override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.out_to_right)
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Calling getResources applies its font-scale reset to the new configuration.
        if (newConfig.fontScale != 1f) {
            getResources()
        }
    }

    @SuppressLint("DiscouragedApi")
    override fun getResources(): Resources {
        val res: Resources = super.getResources()
        // Any system font scale other than 1 is reset on every access by copying the configuration
        // and updating the Resources in place.
        if (res.getConfiguration().fontScale != 1f) {
            val newConfig = Configuration(res.getConfiguration())
            newConfig.fontScale = 1f
            res.updateConfiguration(newConfig, res.getDisplayMetrics())
        }
        return res
    }
}
