/*
 * Base activity that builds its content view through one of three paths: data binding, view
 * binding inflated by reflection from the class's generic type argument, or a plain view or layout
 * id. After that it sets the status bar, optionally registers with EventBus and pads for the
 * navigation bar. initView and initData run once on the first onPostCreate, and loadData runs once
 * on the first onResume. It also hides the keyboard on outside taps, pins the font scale and
 * supplies the AutoSize design width.
 */
package com.weltetra.wslib.ui

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.weltetra.wslib.BaseConfig
import com.weltetra.wslib.ClickBind
import com.weltetra.wslib.ClickListener
import com.weltetra.wslib.WRouter
import com.weltetra.wslib.WSUtils
import com.weltetra.wslib.net.JUtils
import com.weltetra.wslib.net.Logs
import com.weltetra.wslib.net.NetConfig
import com.weltetra.wslib.net.model.ViewModelFactory
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.MetaDataUtils
import com.blankj.utilcode.util.StringUtils
import com.noober.background.BackgroundLibrary
import java.lang.reflect.ParameterizedType
import me.jessyan.autosize.internal.CustomAdapt
import org.greenrobot.eventbus.EventBus

open class BaseActivity<T : ViewBinding> : AppCompatActivity(), ClickListener, CustomAdapt {
    /**
     * Set only in the data binding or view binding branches; with plain content it stays
     * uninitialized and reading it throws.
     */
    lateinit var viewBind: T
    private var hasPostCreate = false
    private var hasResume = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before any view exists; by default it passes the activity
        // to WRouter.inject.
        initObj()
        super.onCreate(savedInstanceState)
        Logs.d("Base", javaClass.simpleName + "  onCreate")
        // The library's inflater factory only sees views inflated after it is installed.
        if (backgroundInject()) {
            BackgroundLibrary.inject(this)
        }

        // Data binding takes precedence over view binding, and isBind defaults to true, so a
        // subclass that uses contentView or contentViewId must override isBind to return false.
        if (isDataBind()) {
            @Suppress("UNCHECKED_CAST")
            viewBind = DataBindingUtil.setContentView<ViewDataBinding>(this, contentViewId()) as T
            viewModel()?.let {
                try {
                    // The setter is looked up with the view model's exact runtime class as its
                    // parameter type; if the lookup or the call fails, the exception is printed
                    // and binding continues without a view model.
                    val setVm = viewBind.javaClass.getDeclaredMethod("setViewModel", it.javaClass)
                    setVm.invoke(viewBind, it)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            ClickBind.bind(this, viewBind.root)
        } else if (isBind()) {
            // Reads the first type argument of the direct superclass, so the subclass must extend
            // BaseActivity<SomeBinding> directly; the binding's static inflate(LayoutInflater) is
            // then called with a null receiver.
            val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
            @Suppress("UNCHECKED_CAST")
            viewBind = type.getDeclaredMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as T
            setContentView(viewBind.root)
            ClickBind.bind(this, viewBind.root)
        } else {
            // contentView wins over contentViewId; if neither is set, no content view is
            // installed.
            if (contentView() != null)
                setContentView(contentView()!!)
            else if (contentViewId() != 0)
                setContentView(contentViewId())
        }
        setStatusBarLightMode(statusBarLightMode())
        // isEvent must return the same value here and in onDestroy so that register and unregister
        // stay paired.
        if (isEvent()) {
            EventBus.getDefault().register(this)
        }
        if (this.enableImmersiveMode()) {
            WSUtils.applyNavigationBarPadding(this)
        }
    }

    open fun backgroundInject(): Boolean {
        return false
    }

    open fun initObj() {
        WRouter.inject(this)
    }

    public override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The flag keeps initView, then initData, to at most one run per instance.
        if (!hasPostCreate) {
            initView()
            initData()
            hasPostCreate = true
        }
    }

    public override fun onResume() {
        super.onResume()
        // Only the first resume calls loadData; later resumes do not reload.
        if (!hasResume) {
            loadData()
            hasResume = true
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        if (isEvent()) {
            EventBus.getDefault().unregister(this)
        }
        Logs.d("Base", javaClass.simpleName + "  onDestroy")
        // The isInitialized check covers the plain content path, and only data binding instances
        // are unbound.
        if (this::viewBind.isInitialized && viewBind is ViewDataBinding) {
            (viewBind as ViewDataBinding).unbind()
        }
    }

    open fun enableImmersiveMode(): Boolean {
        return true
    }

    /**
     * Must be called explicitly; onCreate uses WSUtils.applyNavigationBarPadding instead.
     */
    fun immersiveMode() {
        // 底部系统窗口 inset 作为内容区的底部内边距
        findViewById<View>(android.R.id.content).setOnApplyWindowInsetsListener { v, insets ->
            v.setPadding(0, 0, 0, insets.systemWindowInsetBottom)
            // Consuming the insets stops them from being passed on to child views.
            insets.consumeSystemWindowInsets()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (touchHideSoftInput()) {
            run {
                // Only ACTION_DOWN is examined; moves and ups always pass straight through.
                if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
                    // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
                    val view = currentFocus
                    if (view is EditText) {
                        val outRect = Rect()
                        // 变量定义一个矩形，用来获取视图的显示域，也就是视图的左上右下坐标（即这个视图完全显示，没有被遮盖的情况下的坐标）
                        view.getGlobalVisibleRect(outRect)
                        // 调用View的getGlobalVisibleRect()方法获取视图的显示域，
                        if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                            // 判断触摸位置是否不在视图的显示域内
                            view.clearFocus()
                            // 调用View的clearFocus()方法清除当前的焦点
                            KeyboardUtils.hideSoftInput(this)
                            // 调用KeyboardUtils的hideSoftInput(this)方法隐藏键盘
                        }
                    } else {
                        // Focus is not on an EditText but the keyboard is showing: it is hidden
                        // and the down event is swallowed. Because run is inline, this return
                        // exits dispatchTouchEvent itself.
                        if (KeyboardUtils.isSoftInputVisible(this)) {
                            KeyboardUtils.hideSoftInput(this)
                            return true
                        }
                    }
                }
            }
        } else {
            return super.dispatchTouchEvent(ev)
        }
        // The window gets the event first. onTouchEvent runs only when the window does not
        // consume it.
        return super.dispatchTouchEvent(ev)
    }
    /**
     * Empty hooks for subclasses; onPostCreate and onResume decide when they run.
     */
    open fun loadData() {}
    open fun initData() {}
    open fun initView() {}
    open fun touchHideSoftInput(): Boolean {
        return true
    }

    open fun statusBarLightMode(): Boolean {
        return true
    }

    private fun setStatusBarLightMode(isLightMode: Boolean) {
        // The status bar is made transparent first, then its icon color is set for a light or dark
        // background.
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, isLightMode)
    }

    /**
     * 选填项，宽度是否依据ui图基准设计
     */
    override fun isBaseOnWidth(): Boolean {
        // In portrait AutoSize scales by the design width, and in landscape by height.
        return resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }

    /**
     * 适配中需要使用的尺寸（设计图宽度dp）
     */
    override fun getSizeInDp(): Float {
        val designWidth = MetaDataUtils.getMetaDataInApp("design_width_in_dp")
        // The design width comes from the manifest meta-data; if it is missing or the literal
        // "null", 414 is used, and otherwise a value such as "375" becomes 375f through
        // JUtils.toFloat.
        return if (StringUtils.isEmpty(designWidth) || designWidth == "null") 414f else JUtils.toFloat(designWidth)
    }

    override fun getResources(): Resources {
        // Each call pins the configuration's fontScale to fontScale() unless that returns -1; for
        // example, with a system scale of 1.3 and fontScale() of 1.0, the config is reset to 1.0
        // before resources are returned.
        var res = super.getResources()
        if (res != null) {
            if (fontScale() != -1f) { // 禁止app字体大小跟随系统字体大小调节
                val config: Configuration? = res.configuration
                if (config != null && config.fontScale != fontScale()) {
                    config.fontScale = fontScale()
                }
                res.updateConfiguration(config, res.displayMetrics)
            } else {
                res = super.getResources()
            }
        } else {
            res = super.getResources()
        }
        return res!!
    }

    open fun fontScale(): Float {
        // Uses the configured scale only when NetConfig.instance is a BaseConfig; -1 means follow
        // the system font size.
        return if (NetConfig.instance is BaseConfig) (NetConfig.instance as BaseConfig).fontScale() else -1f
    }

    /**
     * Default empty id and view lists for ClickListener; subclasses override them to register
     * click targets.
     */
    override fun clickIds(): IntArray {
        return intArrayOf()
    }

    override fun clickView(): Array<View> {
        return arrayOf()
    }

    open fun isEvent(): Boolean {
        return false
    }

    open fun isDataBind(): Boolean {
        return false
    }

    open fun viewModel(): ViewModel? {
        return null
    }

    open fun isBind(): Boolean {
        return true
    }

    open fun contentViewId(): Int {
        return 0
    }

    open fun contentView(): View? {
        return null
    }

    /**
     * Delegates to ViewModelFactory, with this activity passed as the owner.
     */
    fun <T : ViewModel> getViewModel(modelClass: Class<T>): T {
        return ViewModelFactory.viewModel(this, modelClass)
    }
}
