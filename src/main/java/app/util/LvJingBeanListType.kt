/*
 * Captures the generic type List<LvJingBean> so Gson can deserialize JSON lists of it.
 */
package app.util

import com.android.billcalculator.ui.data.bean.LvJingBean
import com.google.gson.reflect.TypeToken

class LvJingBeanListType : TypeToken<List<LvJingBean>>()
