/*
 * Base fragment that builds its root view once, in one of three ways: data binding with a
 * reflective setViewModel call, view binding through the binding class's static inflate found by
 * reflection, or plain layout inflation. The root is cached, so later onCreateView calls return
 * the same view. Setup runs in this order: onCreate sets mContext, runs initObj and registers with
 * EventBus when isEvent is true, then onCreateView builds the view. A non-lazy fragment runs
 * initView and initData there and loadData in onActivityCreated. A lazy fragment runs all three
 * once, through lazyInit, when it first becomes visible, and every visibility change is also
 * passed to the registered ShowListeners.
 */
package com.weltetra.wslib.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.weltetra.wslib.ClickBind
import com.weltetra.wslib.ClickListener
import com.weltetra.wslib.WRouter
import com.weltetra.wslib.net.Logs
import com.weltetra.wslib.net.model.ViewModelFactory
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.EventBus

open class BaseFragment<T : ViewBinding> : Fragment(), ClickListener {

    /**
     * Stays null when neither binding path runs, so reading viewBind then throws.
     */
    private var _viewBind: T? = null
    /**
     * Makes lazyInit run only once; calling setInit(false) lets it run again on the next
     * visibility event.
     */
    private var isInit = false
    /**
     * Assigned once and never cleared, so a recreated view hierarchy reuses this same root.
     */
    private lateinit var contentView: View
    lateinit var mContext: Context
    private val showListeners = arrayListOf<ShowListener>()

    fun color(@ColorRes res: Int): Int = mContext.getColor(res)

    fun string(@StringRes res: Int): String = mContext.getString(res)

    open fun isLazy() = true

    open fun isBind() = true

    open fun isDataBind() = false

    open fun isEvent() = false

    open fun contentViewId(): Int = 0

    open fun viewModel(): ViewModel? = null

    /**
     * Null until onCreateView assigns the root; an override can supply a prebuilt view for the
     * plain-layout path.
     */
    open fun getContentView(): View? = if (::contentView.isInitialized) contentView else null

    open fun initView() {

    }

    open fun initData() {

    }

    open fun loadData() {

    }

    open fun refresh() {
        //刷新数据
    }

    open fun initObj() {
        WRouter.inject(this)
    }

    fun isInit() = isInit

    fun setInit(value: Boolean) {
        isInit = value
    }

    /**
     * A listener already present (by equals) is skipped, so it gets one callback per change.
     */
    fun addShowListener(showListener: ShowListener) {
        if (showListeners.contains(showListener)) {
            return
        }
        showListeners.add(showListener)
    }

    /**
     * Throws NullPointerException before onCreateView or when the plain-layout path built the
     * view.
     */
    val viewBind: T get() = _viewBind!!

    fun <T : ViewModel> getViewModel(modelClass: Class<T>): T {
        return ViewModelFactory.viewModel(this, modelClass)
    }

    fun <T : ViewModel> getViewModelByAct(modelClass: Class<T>): T {
        return ViewModelFactory.viewModel(requireActivity(), modelClass)
    }

    /**
     * The flag is set before the callbacks, so a re-entrant call from inside them returns at once.
     */
    private fun lazyInit() {
        if (isInit()) {
            return
        }
        setInit(true)
        initView()
        initData()
        loadData()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = requireActivity()
        Logs.d("Base", "${javaClass.simpleName}  onCreate")
        initObj()
        if (isEvent()) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // For non-lazy fragments this follows onCreateView, which already ran initView and
        // initData.
        if (!isLazy()) {
            loadData()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (!::contentView.isInitialized) {
            contentView = if (isDataBind()) {
                _viewBind =
                    DataBindingUtil.inflate<ViewDataBinding>(inflater, contentViewId(), container, false) as T
                viewModel()?.let { model ->
                    try {
                        // getDeclaredMethod matches the parameter type exactly, so the model's
                        // runtime class must equal the binding variable's declared type; otherwise
                        // the exception is printed and no model is set.
                        _viewBind!!.javaClass.getDeclaredMethod("setViewModel", model.javaClass)
                            .invoke(_viewBind, model)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                viewBind.root
            } else if (isBind()) {
                // Works only when the concrete class extends BaseFragment directly, e.g. class
                // HomeFrag : BaseFragment<FragHomeBinding>(); a subclass of HomeFrag has a
                // non-parameterized superclass and this cast throws.
                val superclass = javaClass.genericSuperclass as ParameterizedType
                val aClass = superclass.actualTypeArguments[0] as Class<*>
                val method: Method =
                    aClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
                _viewBind = method.invoke(null, layoutInflater) as T
                viewBind.root
            } else {
                // Inflating with a null parent drops the layout_ attributes of the layout's root.
                if (getContentView() == null) inflater.inflate(contentViewId(), null)
                else getContentView()!!
            }
            // Runs once, after the root is assigned.
            ClickBind.bind(this, contentView)
            // Non-lazy setup happens here; loadData follows in onActivityCreated.
            if (!isLazy()) {
                initView()
                initData()
            }
        }
        return contentView
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        showListeners.forEach {
            it.show(isVisibleToUser)
        }
        // The hint can arrive before the view exists; lazy setup then waits for onResume.
        if (isVisibleToUser && ::contentView.isInitialized) {
            if (isLazy()) {
                lazyInit()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume reports shown; lazyInit does nothing after its first run.
        showListeners.forEach {
            it.show(true)
        }
        if (isLazy()) {
            lazyInit()
        }
    }

    override fun onPause() {
        super.onPause()
        showListeners.forEach {
            it.show(false)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // An exception from a listener stops the remaining listeners and skips lazyInit.
        try {
            showListeners.forEach {
                it.show(!hidden)
            }
            if (!hidden) {
                if (isLazy()) {
                    lazyInit()
                }
            }
        } catch (e: Exception) {
            // failures while notifying listeners are ignored
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so isEvent must return the same value both
        // times.
        if (isEvent()) {
            EventBus.getDefault().unregister(this)
        }
        Logs.d("Base", "${javaClass.simpleName}  onDestroy")
    }

    override fun clickIds(): IntArray = intArrayOf()

    override fun clickView(): Array<View> = arrayOf()

    /**
     * Searches the cached root and throws if onCreateView has not run yet.
     */
    fun <T : View?> findViewById(@IdRes id: Int): T = contentView.findViewById(id)

    interface ShowListener {
        fun show(isShow: Boolean)
    }

}
