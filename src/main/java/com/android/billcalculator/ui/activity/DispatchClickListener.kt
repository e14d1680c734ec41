/*
 * Runs one of two click actions chosen by action, with target and extra typed Any and cast for
 * that action, so a wrong type throws ClassCastException on click. Action 0 expects an EditText as
 * the clicked view, a spacer View and a ScrollView, and makes room above the keyboard. Action 1
 * expects the name EditText and a LvJingManagerActivity, and saves the current color and four seek
 * bar values as a new entry. Other action values do nothing.
 */
package com.android.billcalculator.ui.activity

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.EditText
import android.widget.ScrollView
import androidx.recyclerview.widget.RecyclerView
import app.billing.data.LvJingStore
import app.util.ToastUtil
import com.android.billcalculator.ui.MyApplication
import com.android.billcalculator.ui.data.bean.LvJingBean
import com.google.gson.Gson
import keyboard.KeyboardState

class DispatchClickListener(private val action: Int, private val target: Any, private val extra: Any) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> { // enlarge the view below the input to the keyboard height and scroll the input into sight
                val fenView = target as View
                val scrollView = extra as ScrollView
                val view = v as EditText
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                // Example: screen height 2000, input bottom 1500 and keyboard 800 give distance
                // 500. The spacer becomes 800 tall and the view scrolls by 300.
                val viewBottom = location[1] + view.height
                val screenHeight = Resources.getSystem().displayMetrics.heightPixels
                val distanceToKeyboard = screenHeight - viewBottom
                // A keyboard height of 0 is treated as unknown, and inputs whose bottom is farther
                // from the screen bottom than the keyboard height are left alone.
                if (KeyboardState.keyboardHeight > 0 && distanceToKeyboard <= KeyboardState.keyboardHeight) {
                    val params = fenView.layoutParams
                    params.height = KeyboardState.keyboardHeight
                    fenView.layoutParams = params

                    // Posting runs the scroll after the spacer's new height has been laid out, so
                    // the extra scroll range exists by then.
                    scrollView.post { scrollView.smoothScrollBy(0, KeyboardState.keyboardHeight - distanceToKeyboard) }
                }
            }
            1 -> { // save the current filter settings under the entered name
                val editText = target as EditText
                val activity = extra as LvJingManagerActivity
                val input = editText.text.toString().trim()
                // Names made only of spaces are trimmed to empty and rejected.
                if (input.isNotEmpty()) {
                    // The id is the current time in milliseconds, so two saves in the same
                    // millisecond would share it.
                    val item = LvJingBean(
                        System.currentTimeMillis().toString(),
                        input,
                        "m1",
                        activity.selectedColor,
                        activity.binding.seekBar1.progress,
                        activity.binding.seekBar2.progress,
                        activity.binding.seekBar3.progress,
                        activity.binding.seekBar4.progress
                    )

                    val items = LvJingStore.items
                    // The entry goes in at index 0 so the newest comes first, and the whole list
                    // is then serialized and written with apply, which returns before the write
                    // finishes.
                    items.add(0, item)

                    val context = MyApplication.accessor.context
                    val json = Gson().toJson(items)
                    context.getSharedPreferences("android_spKey", Context.MODE_PRIVATE).edit().putString("android_dataKey", json).apply()

                    ToastUtil.show("保存成功")
                    // The activity finishes first, and then any open popup is dismissed.
                    activity.finish()
                    activity.popupWindow?.dismiss()
                } else {
                    ToastUtil.show("请输入滤镜名称")
                }
            }
        }
    }
}
