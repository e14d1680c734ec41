/*
 * Gives static access to the MyApplication object and its context, throwing when a required value
 * is still null; get() instead returns appInstance even when it is null.
 */
package app.shell

import android.content.Context
import android.content.pm.PackageManager
import com.android.billcalculator.ui.MyApplication

object AppAccessor {
    @JvmStatic
    val context: Context
        get() = MyApplication.appContext
            ?: throw UninitializedPropertyAccessException("lateinit property appContext has not been initialized")

    @JvmStatic
    val appName: String?
        get() {
            try {
                val packageManager = context.packageManager
                // A missing package is logged and gives null rather than throwing.
                val packageInfo = packageManager.getApplicationInfo(context.packageName, 0)
                return packageManager.getApplicationLabel(packageInfo).toString()
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return null
        }

    val instance: MyApplication
        get() = MyApplication.appInstance ?: throw IllegalStateException("未初始化")

    @JvmStatic
    fun get() = MyApplication.appInstance

    /**
     * The setter writes MyApplication.instance, which this getter reads back; instance and get()
     * read appInstance instead.
     */
    var app: MyApplication
        get() = MyApplication.instance
            ?: throw UninitializedPropertyAccessException("lateinit property app has not been initialized")
        set(value) {
            MyApplication.instance = value
        }
}
