/*
 * Backs the three-column photo grid of the report screen: an Int item shows the add button, and a
 * LocalMedia item shows that picture instead.
 */
package com.weltetra.wslib.ui.frag

import android.content.Context
import android.view.ViewGroup
import com.weltetra.wslib.R
import com.weltetra.wslib.inflate
import com.weltetra.wslib.ui.BViewHolder
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.luck.picture.lib.entity.LocalMedia

class ReportAdapter : BaseQuickAdapter<Any, BViewHolder>() {

    /**
     * Cell height is (screen width − 50dp) / 3. For example, a 1080px screen at density 3 gives
     * (1080 − 150) / 3 = 310px per cell.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        BViewHolder(
            context.inflate(
                R.layout.item_add_pic,
                ViewGroup.LayoutParams.MATCH_PARENT,
                (ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(50f)) / 3
            ) { it.applyItemMargins() })

    override fun onBindViewHolder(holder: BViewHolder, position: Int, bean: Any?) {
        bean ?: return
        // Views are recycled, so each branch sets the visibility of both pic and add. Any other
        // bean type leaves them as they were last bound.
        if (bean is Int) {
            holder.gone(R.id.pic).visible(R.id.add)
        } else if (bean is LocalMedia) {
            holder
                .visible(R.id.pic)
                .gone(R.id.add)
                .image(R.id.pic, bean.availablePath)
        }
    }

    //为ViewGroup.MarginLayoutParams设置间距
    private fun ViewGroup.MarginLayoutParams.applyItemMargins(): ViewGroup.MarginLayoutParams {
        topMargin = SizeUtils.dp2px(5f)
        marginStart = SizeUtils.dp2px(5f)
        marginEnd = SizeUtils.dp2px(5f)
        bottomMargin = SizeUtils.dp2px(5f)
        return this
    }

}
