/*
 * Shows a three-column grid of saved records that have an image, for one of three utility types,
 * with an edit mode for picking and deleting them. loadRecords reads
 * ZhangDanStore.getByType(selectedType) on every onResume and after each tab change, so the grid
 * picks up changes made elsewhere. selectedIds holds the ids picked in edit mode; toggleSelectAll,
 * exitEditMode and updateSelectAllIcon keep it, the select-all icon and the adapter in step. Each
 * tappable view sends its taps to a JiLuZpClickListener with its own index.
 */
package com.android.billcalculator.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.billing.data.ZhangDanStore
import com.android.billcalculator.R
import com.android.billcalculator.databinding.ActivityJiluzpBinding

class JiLuZPActivity : BaseActivity() {

    lateinit var binding: ActivityJiluzpBinding
    var selectedType = 0
    var editMode = false
    /**
     * LinkedHashSet drops duplicate ids and keeps pick order; loadRecords does not clear it, so
     * ids of records no longer shown can stay in it.
     */
    val selectedIds = LinkedHashSet<Any>()

    val adapter = ZhangDanAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJiluzpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarHeight(binding.viewTop)

        binding.backRl.setOnClickListener(JiLuZpClickListener(this, 0))

        binding.zpRv.layoutManager = GridLayoutManager(this, 3)
        binding.zpRv.adapter = adapter

        binding.shuiFeiRl.setOnClickListener(JiLuZpClickListener(this, 1))
        binding.dianFeiRl.setOnClickListener(JiLuZpClickListener(this, 2))
        binding.ranQiRl.setOnClickListener(JiLuZpClickListener(this, 3))

        binding.editTv.setOnClickListener(JiLuZpClickListener(this, 4))
        binding.quanxuanIv.setOnClickListener(JiLuZpClickListener(this, 5))
        binding.quanxuanTv.setOnClickListener(JiLuZpClickListener(this, 6))
        binding.deleteRl.setOnClickListener(JiLuZpClickListener(this, 7))
    }

    override fun onResume() {
        super.onResume()
        loadRecords()
    }

    fun selectType(type: Int) {
        selectedType = type
        updateTabStyle(binding.shuiFeiRl, binding.shuiFeiTv, type == 0)
        updateTabStyle(binding.dianFeiRl, binding.dianFeiTv, type == 1)
        updateTabStyle(binding.ranQiRl, binding.ranQiTv, type == 2)
        // Leaving edit mode before the reload drops any selection made under the previous type.
        exitEditMode()
        loadRecords()
    }

    fun loadRecords() {
        val all = ZhangDanStore.getByType(selectedType)
        // Records with an empty imgPath are dropped, so the grid and every select-all check see
        // only records with an image.
        adapter.setItems(all.filter { it.imgPath.isNotEmpty() })
        updateSelectAllIcon()
    }

    fun toggleSelectAll() {
        val allIds = adapter.items.map { it.id }
        // Example: with shown ids 1, 2, 3 and selection {1, 2, 3} a tap clears all; with {1} it
        // adds 2 and 3. An empty list never counts as all selected.
        if (allIds.isNotEmpty() && selectedIds.containsAll(allIds)) selectedIds.clear()
        else selectedIds.addAll(allIds)
        updateSelectAllIcon()
        // Full refresh because any item's checked state may have changed.
        adapter.notifyDataSetChanged()
    }

    fun exitEditMode() {
        editMode = false
        selectedIds.clear()
        binding.editTv.text = "编辑"
        binding.bottomRl.visibility = View.GONE
        adapter.notifyDataSetChanged()
    }

    /**
     * Shows selete_ok only when the list is non-empty and every shown id is selected; extra
     * selected ids that are not shown do not stop it.
     */
    fun updateSelectAllIcon() {
        val allIds = adapter.items.map { it.id }
        binding.quanxuanIv.setImageResource(
            if (allIds.isNotEmpty() && selectedIds.containsAll(allIds)) R.drawable.selete_ok
            else R.drawable.s_no
        )
    }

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
