/*
 * Binds a grid of picked pictures, where a LocalMedia item shows its image and an Int item shows
 * the add tile instead. Every cell is built from item_add_pic with a size of a third of the screen
 * width less 50dp.
 */
package app.listener

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.billcalculator.R
import com.weltetra.wslib.inflate
import com.weltetra.wslib.ui.BViewHolder
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.luck.picture.lib.entity.LocalMedia
import com.chad.library.adapter4.BaseQuickAdapter

class PicAdapter : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int, item: Any?
    ) {
        val viewHolder = holder as BViewHolder
        // Items of any other type change nothing, so a recycled cell keeps the visibility it had
        // before.
        when (item) {
            is LocalMedia -> {
                viewHolder.visible(R.id.pic).gone(R.id.add)
                    .image(R.id.pic, item.availablePath)
            }
            is Int -> {
                viewHolder.gone(R.id.pic).visible(R.id.add)
            }
            else ->{}
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // For example, on a 1080px screen at density 3 the size argument is (1080 - 150) / 3 =
        // 310px.
        return BViewHolder(
            context.inflate(
                R.layout.item_add_pic,
                -1,
                (ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(50f)) / 3
            )
        )
    }
}
