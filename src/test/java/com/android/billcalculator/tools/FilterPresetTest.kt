/*
 * Saves a filter preset through LvJingManagerActivity and reads it back from LvJingStore. The test
 * picks colour cell 2, sets the four seek bars, presses OK to open the name popup and confirms it.
 * It then compares the stored list. OK refuses to open the popup while no colour is chosen, and a
 * saved preset goes in front of the five built-in ones.
 */
package com.android.billcalculator.tools

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import app.billing.data.FilterPresets
import app.billing.data.LvJingStore
import com.android.billcalculator.R
import com.android.billcalculator.ui.activity.LvJingManagerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FilterPresetTest {

    @Test
    fun savedPresetIsThereAfterReload() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(LvJingManagerActivity::class.java, Intent(app, LvJingManagerActivity::class.java))
            .setup().get()
        // The start screen loads the list first: on a first run, the five presets.
        LvJingStore.loadList(activity)
        // Idling the main looper lets any work queued by setup and loadList finish before the
        // first press.
        shadowOf(Looper.getMainLooper()).idle()

        // OK without a colour asks for one.
        activity.binding.okRl.performClick()
        assertEquals("请选择色温", ShadowToast.getTextOfLatestToast())
        assertNull(activity.popupWindow)

        activity.binding.recyclerView.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.item).performClick()
        // Tapping a cell selects the colour at the same index of FilterPresets.colors.
        assertEquals(FilterPresets.colors[2], activity.selectedColor)
        activity.binding.seekBar1.progress = 40
        activity.binding.seekBar2.progress = 30
        activity.binding.seekBar3.progress = 20
        activity.binding.seekBar4.progress = 10
        // t1 mirrors seekBar1, so a progress of 40 reads "40".
        assertEquals("40", activity.binding.t1.text.toString())

        activity.binding.okRl.performClick()
        val popup = activity.popupWindow!!.contentView
        // The name is typed with spaces around it, and the title stored below has none, so it is
        // trimmed when saved.
        popup.findViewById<EditText>(R.id.et).setText("  夜读  ")
        popup.findViewById<View>(R.id.okRl).performClick()
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)

        // A restart reads the list back from storage: the new preset first, then the five.
        shadowOf(Looper.getMainLooper()).idle()
        val all = LvJingStore.getAll()
        assertEquals(6, all.size)
        val saved = all[0]
        assertEquals("夜读", saved.title)
        assertEquals(FilterPresets.colors[2], saved.colorName)
        // The four seek bars map in order to baoguang, duibidu, baohedu and liangdu.
        assertEquals(listOf(40, 30, 20, 10), listOf(saved.baoguang, saved.duibidu, saved.baohedu, saved.liangdu))
        // The first built-in preset now sits at index 1, behind the new one.
        assertEquals(FilterPresets.filters[0].title, all[1].title)
    }
}
