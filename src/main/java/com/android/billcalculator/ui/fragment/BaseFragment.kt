/*
 * Base fragment that calls the subclass's loadData whenever it becomes visible, tracking this in
 * the visible and firstLoad flags. Visibility arrives by three paths. onViewCreated dispatches
 * when userVisibleHint is true. setUserVisibleHint dispatches once the view exists. After the
 * first visible dispatch, onResume and onPause re-show and hide the fragment with its activity. It
 * also sizes a status-bar spacer view and starts activities with a slide animation.
 */
package com.android.billcalculator.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.android.billcalculator.R
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils

abstract class BaseFragment :Fragment(){
        //是否可见
        var visible = false
        //是否第一次加载
        var firstLoad = true

        /**
         * 是否可见状态改变
         *
         * @param visible
         */
        fun dispatchUserVisible(visible: Boolean) {
            if (visible && firstLoad) { //可见的情况下是第一次加载，表示首次可见
                firstLoad = false
            }
            if (visible) {
                // loadData runs on every visible dispatch, not only the first, so subclasses must
                // tolerate repeated calls.
                loadData()
                this.visible = true
            } else {
                this.visible = false
            }
        }

        /**
         * 懒加载，仅当用户可见并且view被创建后才执行，进而调用懒加载的抽象方法
         */
        abstract fun loadData()
        final override fun onPause() {
            super.onPause()
            if (visible) { //如果fragment可见状态为为可见，那么设置为不可见，fragment与 Activity生命周期保持一致
                dispatchUserVisible(false)
            }
        }

        final override fun onResume() {
            super.onResume()
            // Until the first visible dispatch has cleared firstLoad, onResume does nothing, so
            // the first load can only come from onViewCreated or setUserVisibleHint.
            if (!firstLoad) { //不是第一次加载，并且fragment对用户可见，那么直接调用懒加载方法
                if (!visible) {
                    dispatchUserVisible(true)
                }
            }
        }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //第一次创建完view后调用懒加载方法
        if (userVisibleHint) {
            dispatchUserVisible(true)
        }
    }

    fun setStatusBarHeight(ztlView: View) {
        val statusHeight: Int = BarUtils.getStatusBarHeight()
        Log.i("状态栏","状态栏高度："+statusHeight)
        // If BarUtils reports a height of zero or less, a fixed 30dp is used instead.
        val statusHeight1 = if (statusHeight <= 0) {
            // 统一默认状态栏高度
            SizeUtils.dp2px(30f)
        } else statusHeight
        val layoutParams: ViewGroup.LayoutParams = ztlView.layoutParams
        layoutParams.height = statusHeight1
        ztlView.layoutParams = layoutParams
    }
    @Deprecated("Deprecated in Java")
        override fun setUserVisibleHint(isVisibleToUser: Boolean) {
            super.setUserVisibleHint(isVisibleToUser)
            // Hint changes that arrive before the view exists are dropped here. onViewCreated
            // reads userVisibleHint later and dispatches then.
            if (null == view) {
                return
            }
            dispatchUserVisible(isVisibleToUser) //回调是否对用户可见
        }

    fun startActivity(cla:Class<*>){
        activity?.let {
            startActivity(Intent(it, cla))
            activity?.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left)
        }
    }
}
