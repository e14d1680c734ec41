/*
 * Dispatches clicks on the record screen by mode: 0 closes it, 1 to 3 select type 0 to 2, 4
 * toggles edit mode, 5 and 6 both toggle select-all, and any other mode deletes the selected
 * records.
 */
package com.android.billcalculator.ui.activity

import app.billing.data.ZhangDanStore
import app.util.ToastUtil

class JiLuZpClickListener(
    val activity: JiLuZPActivity,
    val mode: Int
) : android.view.View.OnClickListener {

    override fun onClick(v: android.view.View) {
        val act = activity
        when (mode) {
            0 -> {
                act.finish()
            }
            1 -> {
                act.selectType(0)
            }
            2 -> {
                act.selectType(1)
            }
            3 -> {
                act.selectType(2)
            }
            4 -> {
                // Entering or leaving edit mode always starts with an empty selection, and the
                // label, bottom bar and select-all icon are synced before the whole list is
                // rebound to show the new state.
                act.editMode = !act.editMode
                act.selectedIds.clear()
                act.binding.editTv.text = if (act.editMode) "取消" else "编辑"
                act.binding.bottomRl.visibility =
                    if (act.editMode) android.view.View.VISIBLE else android.view.View.GONE
                act.updateSelectAllIcon()
                act.adapter.notifyDataSetChanged()
            }
            5 -> {
                act.toggleSelectAll()
            }
            6 -> {
                act.toggleSelectAll()
            }
            else -> {
                // With nothing selected only a toast appears and storage is untouched.
                if (act.selectedIds.isEmpty()) {
                    ToastUtil.show("请先选择要删除的照片")
                    return
                }
                // Deletion drops every record from ZhangDanStore.getAll() whose id is selected and
                // stores the rest as the JSON list under "zhangdan_list"; apply() writes
                // asynchronously, and then edit mode ends and loadRecords runs.
                val idsToDelete = act.selectedIds.toList()
                val allRecords = ZhangDanStore.getAll()
                val remainingRecords = allRecords.filter { it.id !in idsToDelete }
                com.android.billcalculator.ui.MyApplication.getContext()
                    .getSharedPreferences("zhangdan_sp", android.content.Context.MODE_PRIVATE)
                    .edit()
                    .putString("zhangdan_list", ZhangDanStore.gson.toJson(remainingRecords))
                    .apply()
                ToastUtil.show("删除成功")
                act.exitEditMode()
                act.loadRecords()
            }
        }
    }
}
