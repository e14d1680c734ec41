/*
 * Shows complaint tags as fixed-size rounded text cells, three to a row width. Each tag equal to
 * the fragment's selText gets the highlighted fill and white text, and every other tag gets the
 * grey fill and black text.
 */
package app.listener

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import androidx.annotation.Dimension
import androidx.recyclerview.widget.RecyclerView
import com.android.billcalculator.ui.frag.ComplaintDetailsFrag
import com.weltetra.wslib.ui.BViewHolder
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.coorchice.library.SuperTextView
import com.chad.library.adapter4.BaseQuickAdapter

class ComplaintTagAdapter(val frag: ComplaintDetailsFrag) : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val viewHolder = holder as BViewHolder
        // A null item returns before the text is set, so a recycled cell keeps the tag and colours
        // it showed last.
        val tag = item as String? ?: return
        val view = viewHolder.itemView as SuperTextView
        view.text = tag
        // selText is read on every bind, so after it changes the adapter has to be notified before
        // the highlight moves.
        if (tag == frag.selText) {
            view.setSolid(-0xdbbe).setTextColor(Color.WHITE)
        } else {
            view.setSolid(-0x111112).setTextColor(Color.BLACK)
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val view = SuperTextView(context)
        view.layoutParams = ViewGroup.MarginLayoutParams(
            (ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(60f)) / 3, SizeUtils.dp2px(35f)
        )
        view.setTextSize(Dimension.SP, 15f)
        view.setTextColor(Color.BLACK)
        view.gravity = Gravity.CENTER
        view.setCorner(SizeUtils.dp2px(5f).toFloat())
        // This matches the unselected fill in onBindViewHolder, so a cell that has not been bound
        // yet looks unselected.
        view.setSolid(-0x111112)
        return BViewHolder(view)
    }
}
