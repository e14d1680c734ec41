/*
 * Keeps a shared in-memory list of LvJingBean entries backed by a JSON string in
 * SharedPreferences. loadList seeds storage from FilterPresets.filters on first use and otherwise
 * reads the saved JSON, while getAll rereads storage on every call; both replace items rather than
 * append to it. Callers reading items directly see whatever the last of these calls loaded.
 */
package app.billing.data

import android.app.Activity
import android.content.Context
import app.util.InitFlagHelper
import app.util.LvJingBeanListType
import com.android.billcalculator.ui.MyApplication
import com.android.billcalculator.ui.data.bean.LvJingBean
import com.google.gson.Gson
import java.lang.reflect.Type
import kotlin.jvm.JvmStatic

object LvJingStore {

    @JvmField
    val items = ArrayList<LvJingBean>()

    @JvmStatic
    fun getAll(): List<LvJingBean> {
        // Clearing first makes each call replace the list, so repeated calls do not duplicate
        // entries.
        items.clear()

        val context = MyApplication.getContext()
        val sp = context.getSharedPreferences("android_spKey", Context.MODE_PRIVATE)
        val asString = sp.getString("android_dataKey", null)
        val list: List<LvJingBean> = if (!asString.isNullOrEmpty()) {
            val type: Type = LvJingBeanListType().type
            // The !! throws if Gson returns null for the stored text.
            Gson().fromJson<List<LvJingBean>>(asString, type)!!
        } else {
            emptyList()
        }
        items.addAll(list)
        // A copy is returned, so a later clear of items does not empty the caller's list.
        return items.toList()
    }

    @JvmStatic
    fun loadList(context: Activity) {
        val sp = context.getSharedPreferences("android_spKey", Context.MODE_PRIVATE)
        val isInitialized = sp.getBoolean("android_initKey", false)

        if (!isInitialized) {

            // 首次使用：写入默认列表并标记已初始化
            val filterList = FilterPresets.filters

            items.clear()
            items.addAll(filterList)

            val json = Gson().toJson(items)
            sp.edit()
                .putString("android_dataKey", json)
                .apply()

            InitFlagHelper.setInit(context)
        } else {
            items.clear()
            val asString = sp.getString("android_dataKey", null)
            val list: List<LvJingBean> = if (!asString.isNullOrEmpty()) {
                val type: Type = LvJingBeanListType().type
                Gson().fromJson<List<LvJingBean>>(asString, type)!!
            } else {
                emptyList()
            }
            items.addAll(list)
        }
    }
}
