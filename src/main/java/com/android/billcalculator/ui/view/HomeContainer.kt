/*
 * Inflates the main layout into this container and links three tab views to the pages of a
 * ViewPager2. A tab click or setIndex jumps straight to the matching page with no animation. The
 * page change callback then recolors every title and swaps every icon, so only the tab at the
 * current position looks selected. Pages come from the fragment list given to setAdapter, and tab
 * i always targets page i. setStatusBarHeight resizes a given view to the status bar height.
 */
package com.android.billcalculator.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.android.billcalculator.R
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils

class HomeContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    /**
     * With attachToRoot true, inflate returns the root passed in, so this is the container itself
     * and the lookups below search its inflated children.
     */
    private val view: View = LayoutInflater.from(context).inflate(R.layout.activity_main, this, true)

    private val viewPager = view.findViewById<ViewPager2>(R.id.viewpager)

    data class Tab(val root: View, val icon: ImageView, val title: TextView)

    /**
     * List order is the contract: a tab's position here is both the page it opens and the branch
     * that picks its icons in updateTabUI.
     */
    private val tabs = listOf(
        Tab(view.findViewById(R.id.table1Rl), view.findViewById(R.id.table1Img), view.findViewById(R.id.table1Tv)),
        Tab(view.findViewById(R.id.table2Rl), view.findViewById(R.id.table2Img), view.findViewById(R.id.table2Tv)),
        Tab(view.findViewById(R.id.table3Rl), view.findViewById(R.id.table3Img), view.findViewById(R.id.table3Tv))
    )

    /**
     * The adapter reads this property at call time, so the page count and fragments follow the
     * latest setAdapter call.
     */
    private var fragments: List<Fragment> = emptyList()

    /**
     * Property initializers above run first, so viewPager and tabs are already found when
     * listeners are attached.
     */
    init {
        setupTabClick()
        setupViewPager()
    }

    private fun setupTabClick() {
        tabs.forEachIndexed { index, tab ->
            tab.root.setOnClickListener {
                viewPager.setCurrentItem(index, false)
            }
        }
    }

    private fun setupViewPager() {
        // Swiping is turned off, so pages change only through tab clicks or setIndex.
        viewPager.isUserInputEnabled = false

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateTabUI(position)
            }
        })
    }

    /**
     * Example: position 1 gives tab 1 the selected color and table2_selete, while tabs 0 and 2 get
     * the unselected color and icons. Any index past 1 falls into the third branch.
     */
    private fun updateTabUI(position: Int) {
        tabs.forEachIndexed { index, tab ->
            val isSelected = index == position

            tab.title.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isSelected) R.color.colorTableselected else R.color.colorTableUnselected
                )
            )

            tab.icon.setImageResource(
                when (index) {
                    0 -> if (isSelected) R.drawable.table1_selete else R.drawable.table1_unselete
                    1 -> if (isSelected) R.drawable.table2_selete else R.drawable.table2_unselete
                    else -> if (isSelected) R.drawable.table3_selete else R.drawable.table3_unselete
                }
            )
        }
    }

    /**
     * The tabs are redrawn directly first, so they match the requested position even when no page
     * change callback follows.
     */
    fun setIndex(position: Int) {
        updateTabUI(position)
        viewPager.setCurrentItem(position, false)
    }

    fun setAdapter(fragmentActivity: FragmentActivity, list:List<Fragment>) {
        fragments = list
        viewPager.adapter = object : androidx.viewpager2.adapter.FragmentStateAdapter(fragmentActivity) {
            override fun getItemCount(): Int = fragments.size
            // Returns the fragment instance already in the list rather than building a new one.
            override fun createFragment(position: Int): Fragment = fragments[position]
        }
    }

    fun setStatusBarHeight(view: View) {
        val statusBarHeight = BarUtils.getStatusBarHeight()
        Log.i("状态栏", "状态栏高度：$statusBarHeight")
        // Falls back to 30 dp when the reported height is zero or negative, which is about 90 px
        // on a density-3 screen.
        val safeH = if (statusBarHeight > 0) statusBarHeight else  SizeUtils.dp2px(30f)
        // The view must already have layout params. Assigning them back makes the view request a
        // new layout with the new height.
        view.layoutParams = view.layoutParams.apply { height = safeH }
    }
}
