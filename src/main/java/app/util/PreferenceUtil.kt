/*
 * Keeps boolean flags in one lazily opened preferences file. A flag reads false until setFlag
 * writes true synchronously with commit, and nothing here clears a flag.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences
import com.android.billcalculator.ui.MyApplication

/**
 * 管理App的SharedPreferenceUtil
 */
object PreferenceUtil {

    private var prefs: SharedPreferences? = null

    @JvmStatic
    fun getFlag(s: String): Boolean = getSp().getBoolean(s, false)

    @JvmStatic
    fun setFlag(s: String) {
        getSp().edit().putBoolean(s, true).commit()
    }

    private fun getSp(): SharedPreferences {
        if (prefs == null) {
            prefs = MyApplication.getApp().getSharedPreferences("SharedPreferencesUtil", Context.MODE_PRIVATE)
        }
        return prefs!!
    }
}
