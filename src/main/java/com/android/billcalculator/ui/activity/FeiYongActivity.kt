/*
 * Shows a list of formulas for one of three utility types, switched by three tabs. onCreate
 * inflates the layout, wires the back button and each tab to its own FeiYongClickListener index,
 * and fills the RecyclerView through refreshItems. selectType records the chosen type, restyles
 * all three tabs, and reloads the list from UtilityFormulas.instance.
 */
package com.android.billcalculator.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.billing.data.UtilityFormulas
import com.android.billcalculator.R
import com.android.billcalculator.databinding.ActivityFeiyongBinding

class FeiYongActivity : BaseActivity() {

    lateinit var binding: ActivityFeiyongBinding
    /**
     * Starts at 0, so the first screen shows shuiFeiList with no tab tapped.
     */
    var selectedType = 0

    val adapter = GongShiAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeiyongBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarHeight(binding.viewTop)

        binding.backRl.setOnClickListener(FeiYongClickListener(this, 0))

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Runs after the adapter is attached, so the list for the starting type shows at once.
        refreshItems()

        binding.shuiFeiRl.setOnClickListener(FeiYongClickListener(this, 1))
        binding.dianFeiRl.setOnClickListener(FeiYongClickListener(this, 2))
        binding.ranQiRl.setOnClickListener(FeiYongClickListener(this, 3))
    }

    fun selectType(type: Int) {
        selectedType = type
        updateTabStyle(binding.shuiFeiRl, binding.shuiFeiTv, type == 0)
        updateTabStyle(binding.dianFeiRl, binding.dianFeiTv, type == 1)
        updateTabStyle(binding.ranQiRl, binding.ranQiTv, type == 2)
        refreshItems()
    }

    fun refreshItems() {
        val f = UtilityFormulas.instance
            // Only 0 and 1 have their own list; any other selectedType falls through to ranqiList.
            adapter.setItems(when (selectedType) {
                0 -> f.shuiFeiList
                1 -> f.dianFeiList
                else -> f.ranqiList
            })
    }

    /**
     * Shared by all three tabs, so after selectType with 0, 1 or 2 exactly one tab has the
     * selected style; any other value leaves none selected while ranqiList still loads.
     */
    fun updateTabStyle(container: View, textView: TextView, selected: Boolean) {
        if (selected) {
            container.setBackgroundResource(R.drawable.shape_jilu_ok)
            textView.setTextColor(getColor(R.color.white))
        } else {
            container.setBackgroundResource(R.drawable.shape_jilu_no)
            textView.setTextColor(getColor(R.color.color5781F6))
        }
    }
}
