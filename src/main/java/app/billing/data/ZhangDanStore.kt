/*
 * Reads ZhangDanBean records from a JSON list in SharedPreferences, and getByType filters that
 * list by type into a new mutable ArrayList. Each call parses storage afresh, and nothing here
 * writes to it.
 */
package app.billing.data

import android.content.Context
import com.android.billcalculator.ui.MyApplication
import com.android.billcalculator.ui.data.bean.ZhangDanBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlin.jvm.JvmStatic

object ZhangDanStore {

    @JvmField
    val gson = Gson()

    @JvmStatic
    fun getByType(type: Int): ArrayList<ZhangDanBean> {
        val all = getAll()
        // Empty storage or no matching type yields an empty list, not null.
        return all.filter { it.type == type }.toCollection(ArrayList<ZhangDanBean>())
    }

    @JvmStatic
    fun getAll(): List<ZhangDanBean> {
        val sp = MyApplication.getContext()
            .getSharedPreferences("zhangdan_sp", Context.MODE_PRIVATE)
        val json = sp.getString("zhangdan_list", null)
        return if (!json.isNullOrEmpty()) {
            // The anonymous TypeToken subclass keeps the generic element type for Gson.
            val type: Type = object : TypeToken<List<ZhangDanBean>>() {}.type
            gson.fromJson<List<ZhangDanBean>>(json, type)!!
        } else {
            emptyList()
        }
    }
}
