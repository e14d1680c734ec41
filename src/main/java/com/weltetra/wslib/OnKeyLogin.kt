/*
 * Declares the one-key login contract: subclasses implement initialization, pre-login and the
 * login screen, each reporting through a callback, while public flags and a nullable listener hold
 * state shared between those calls.
 */
package com.weltetra.wslib

import android.app.Activity
import kotlin.annotation.AnnotationRetention

/**
 * 一键登录抽象类
 */
open abstract class OnKeyLogin {

    /**
     * Runtime retention keeps this annotation readable through reflection, and its companion holds
     * the result codes passed to showOneKeyLogin's listener.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class OnKeyState {
        companion object {
            /** 登录成功 */
            public const val SUCCESS = 1
            /** 登录失败 */
            public const val ERROR = -1
            /** 返回操作 */
            public const val BACK = -2
            /** 初始化失败 */
            public const val INITERROR = -3
        }
    }

    /**
     * 显示一键登录，结果通过 [actionListener] 回调，状态码参见 [OnKeyState]
     */
    abstract fun showOneKeyLogin(
        activity: Activity,
        actionListener: (resultCode: Int, operatorType: String, token: String) -> Unit
    )

    var isLoading: Boolean = false

    var isPreLogin = false

    /**
     * Starts as null, so callers must null-check before invoking it.
     */
    var preSuccessListener: ((Boolean) -> Unit)? = null
    abstract fun preLogin(activity: Activity, successListener: (Boolean) -> Unit)

    var isInit: Boolean = false

    abstract fun onKeyInit(callBack: (Boolean) -> Unit)
    var isLoadPre: Boolean = false

}
