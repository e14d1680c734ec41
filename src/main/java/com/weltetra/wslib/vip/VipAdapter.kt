/*
 * Builds horizontal product-card lists for a membership purchase screen in two flavours: one that
 * binds through ItemVipBinding, and one that looks views up by id on a BViewHolder. Each attach
 * call creates an adapter with two binds: a full bind that draws the title, tag, prices and
 * selection styling, and a payload-only bind that refreshes the coupon countdown on the lifetime
 * item. The selection is held both in VipViewModel.selected and in each product's isDefaultCheck
 * flag. The click listener keeps the two in step before it asks for a rebind of the old and new
 * cards. The shared useAnim flag decides whether the rolling price animates on the next bind.
 */
package com.weltetra.wslib.vip

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltetra.wslib.CouponUtils
import com.weltetra.wslib.R
import com.weltetra.wslib.attach
import com.weltetra.wslib.databinding.ItemVipBinding
import com.weltetra.wslib.net.JUtils
import com.weltetra.wslib.trimDot
import com.weltetra.wslib.ui.BHQuickAdapter
import com.weltetra.wslib.ui.BVQuickAdapter
import com.weltetra.wslib.ui.BViewHolder
import com.weltetra.wslib.widget.NumberRollingView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.coorchice.library.SuperTextView

object VipAdapter {

    /**
     * Shared by both attach overloads and every adapter they create; a click sets it to false so
     * the rebinds it triggers show prices without animation.
     */
    var useAnim = false

    /**
     * Selected cards get the shader and no stroke, and unselected cards get a 1dp stroke and black
     * note text, so each bind must call this to undo a recycled view's previous state.
     */
    private fun setItemState(vb: ItemVipBinding, isSel: Boolean) {
        vb.selBg.visibility = if (isSel) View.VISIBLE else View.INVISIBLE
        vb.bg.setShaderEnable(isSel)
        vb.bg.postInvalidate()
        vb.bg.setStrokeWidth(if (!isSel) SizeUtils.dp2px(1f).toFloat() else 0f)
        vb.bg.postInvalidate()
        vb.note.setTextColor(if (isSel) Color.WHITE else Color.BLACK)
        vb.note.setShaderEnable(isSel)
        vb.note.postInvalidate()
    }

    /**
     * The default width fits three cards across the screen, for example (1080 - 117) / 3 = 321px
     * where dp2px(39) is 117, with 2.5dp of margin on each side of every card.
     */
    fun attach(
        recyclerView: RecyclerView, couponUtils: CouponUtils, viewModel: VipViewModel,
        layoutParams: (ViewGroup.MarginLayoutParams) -> ViewGroup.MarginLayoutParams = {
            it.width = (ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(39f)) / 3
            it.leftMargin = SizeUtils.dp2px(2.5f)
            it.rightMargin = SizeUtils.dp2px(2.5f)
            it
        }, itemState: (ItemVipBinding, Boolean) -> Unit = { viewBind, isSel -> setItemState(viewBind, isSel) },
        itemSelect: () -> Unit = { },
    ): BVQuickAdapter<VipProduct, ItemVipBinding> {
        // The first lambda handles bind calls that carry payloads, and the second does the full
        // bind.
        val adapter = BVQuickAdapter<VipProduct, ItemVipBinding>(
            { inflater: LayoutInflater -> ItemVipBinding.inflate(inflater) }, layoutParams,
            { vb, _, item, payloads ->
                // Partial refresh: updates the coupon countdown on the lifetime membership item
                if (payloads.isNotEmpty() && item.productTitle == "永久会员") {
                    // The countdown string reads indices 0 to 5, so time() must return at least
                    // six entries, shown in pairs, for example 0,1,2,3,4,5 becomes "01:23:45"
                    // followed by the expiry suffix.
                    val times = couponUtils.time()
                    vb.note.textSize = if (couponUtils.isHasCoupon) 11.5f else 13f
                    vb.note.setPadding(
                        SizeUtils.dp2px(if (couponUtils.isHasCoupon) 5f else 8f), 0,
                        SizeUtils.dp2px(if (couponUtils.isHasCoupon) 5f else 8f), 0
                    )
                    // When the coupon is gone, the note falls back to the product description with
                    // the wider padding and larger size restored.
                    vb.note.text = if (couponUtils.isHasCoupon) {
                        "${times[0]}${times[1]}:${times[2]}${times[3]}:${times[4]}${times[5]}后失效"
                    } else {
                        item.productDesc
                    }
                }
            }, { vb, i, item ->
                vb.tag.text = item.productTag
                // The tag shows only on the selected card and only when it has text; otherwise
                // GONE removes it from the layout.
                vb.tag.visibility = if (!StringUtils.isEmpty(item.productTag) && item.isDefaultCheck == "1") View.VISIBLE else View.GONE
                vb.title.text = item.productTitle

                vb.price.text = "${item.vipPrice.trimDot()}"
                vb.animPrice.text = "${item.vipPrice.trimDot()}"
                vb.note.text = item.productDesc
                vb.note.textSize = 13f
                // The selected state comes from the item's own flag rather than
                // viewModel.selected, so both must agree for the styling to match.
                itemState(vb, item.isDefaultCheck == "1")
                // Only the lifetime product uses the rolling price view; every other product shows
                // the static price with a struck original price.
                if (item.productTitle == "永久会员") {
                    vb.animPrice.visibility = View.VISIBLE
                    vb.price.visibility = View.INVISIBLE
                    if (couponUtils.isHasCoupon) {
                        // The discounted value is toNumber(price) minus discountAmount, for
                        // example 198 - 30 gives "168"; the two setContent arguments swap order
                        // depending on whether the coupon is in use.
                        if (viewModel.useCoupon) vb.animPrice.setContent(
                            "${JUtils.toNumber(item.vipPrice.trimDot()) - CouponUtils.discountAmount}",
                            item.vipPrice.trimDot(), useAnim
                        )
                        else vb.animPrice.setContent(
                            item.vipPrice.trimDot(),
                            "${JUtils.toNumber(item.vipPrice.trimDot()) - CouponUtils.discountAmount}", useAnim
                        )
                    } else vb.animPrice.text = item.vipPrice.trimDot()
                    // Copies the rolling view's final text into the hidden static price,
                    // overwriting the plain price set earlier in this bind.
                    vb.price.text = "${vb.animPrice.text}"
                    // Assigning flags replaces every paint flag, so 0 clears the value 16 that a
                    // recycled non-lifetime card may have left.
                    vb.originalPrice.paint.flags = 0
                    vb.originalPrice.text = "有效期永久"
                    vb.originalPrice.textSize = 12f
                } else {
                    vb.animPrice.visibility = View.INVISIBLE
                    vb.price.visibility = View.VISIBLE
                    vb.originalPrice.paint.flags = 16
                    vb.originalPrice.text = "￥${item.originalPrice.trimDot()}"
                    vb.originalPrice.textSize = 14f
                }
            })
        // Attaches with a horizontal, non-reversed layout.
        adapter.attach(recyclerView, LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false))
        // Clicking the card that is already selected does nothing, so no rebind or itemSelect
        // callback happens.
        adapter.setOnItemClickListener { adapter, _, i ->
            val item = adapter.getItem(i) as VipProduct?
            if (viewModel.selected != item) {
                // Stays -1 when nothing was selected before or the old selection is no longer in
                // the list, and then only the clicked card is refreshed.
                var unSelIndex = -1
                useAnim = false
                viewModel.selected?.let {
                    // indexOf uses equals, so it finds the old product's position before its flag
                    // is cleared.
                    unSelIndex = adapter.items.indexOf(it)
                    it.isDefaultCheck = "0"
                }
                viewModel.selected = item
                viewModel.selected?.isDefaultCheck = "1"
                // These notifications carry no payload, so both cards go through the full bind and
                // pick up their new isDefaultCheck styling.
                if (unSelIndex != -1) adapter.notifyItemChanged(unSelIndex)
                adapter.notifyItemChanged(i)
                itemSelect()
            }
        }
        return adapter
    }

    /**
     * Does the same as the binding-based overload, but the views come from a layout resource and
     * are found by id, so the layout must supply ids such as note, tag, price, anim_price and
     * original_price.
     */
    fun attach(
        @LayoutRes resource: Int = 0, recyclerView: RecyclerView, couponUtils: CouponUtils,
        viewModel: VipViewModel,
        layoutParams: (ViewGroup.MarginLayoutParams) -> ViewGroup.MarginLayoutParams = {
            it.width = (ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(39f)) / 3
            it.leftMargin = SizeUtils.dp2px(2.5f)
            it.rightMargin = SizeUtils.dp2px(2.5f)
            it
        }, itemState: (BViewHolder, Boolean) -> Unit = { holder, isSel -> setItemState(holder, isSel) },
        itemSelect: () -> Unit = { },
    ): BHQuickAdapter<VipProduct> {
        // The holder variant repeats the countdown refresh; find hands its lambda a nullable view,
        // so a layout without R.id.note simply skips the update.
        val adapter = BHQuickAdapter<VipProduct>(resource, { null }, layoutParams, { holder, _, item, payloads ->
            // Partial refresh: updates the coupon countdown on the lifetime membership item
            if (payloads.isNotEmpty() && item.productTitle == "永久会员") {
                val times = couponUtils.time()
                holder.find<TextView>(R.id.note) {
                    if (it != null) {
                        it.textSize = if (couponUtils.isHasCoupon) 11.5f else 13f
                        it.setPadding(
                            SizeUtils.dp2px(if (couponUtils.isHasCoupon) 5f else 8f), 0,
                            SizeUtils.dp2px(if (couponUtils.isHasCoupon) 5f else 8f), 0
                        )
                        it.text = if (couponUtils.isHasCoupon) {
                            "${times[0]}${times[1]}:${times[2]}${times[3]}:${times[4]}${times[5]}后失效"
                        } else {
                            item.productDesc
                        }
                    }
                }
            }
        }, { holder, i, item ->
            holder.text(R.id.tag, item.productTag)
            holder.visibility(
                R.id.tag,
                if (!StringUtils.isEmpty(item.productTag) && item.isDefaultCheck == "1") View.VISIBLE else View.GONE
            )
            holder.text(R.id.title, item.productTitle)

            holder.text(R.id.price, "${item.vipPrice.trimDot()}")
            holder.text(R.id.anim_price, "${item.vipPrice.trimDot()}")
            holder.text(R.id.note, item.productDesc)
            holder.textSize(R.id.note, 13)
            // The selection styling again comes from isDefaultCheck, and a custom itemState
            // receives the holder instead of a binding.
            itemState(holder, item.isDefaultCheck == "1")
            if (item.productTitle == "永久会员") {
                holder.visible(R.id.anim_price)
                holder.invisible(R.id.price)
                // Every access goes through it?, so a layout without anim_price leaves the price
                // untouched apart from the copy below.
                holder.find<NumberRollingView>(R.id.anim_price) {
                    if (couponUtils.isHasCoupon) {
                        if (viewModel.useCoupon) it?.setContent(
                            "${JUtils.toNumber(item.vipPrice.trimDot()) - CouponUtils.discountAmount}",
                            item.vipPrice.trimDot(), useAnim
                        )
                        else it?.setContent(
                            item.vipPrice.trimDot(),
                            "${JUtils.toNumber(item.vipPrice.trimDot()) - CouponUtils.discountAmount}", useAnim
                        )
                    } else it?.text = item.vipPrice.trimDot()
                    // Runs inside the find block, so it copies whatever the rolling view now
                    // shows, or "null" if the view is absent.
                    holder.text(R.id.price, "${it?.text}")
                }
                holder.find<TextView>(R.id.original_price) {
                    it?.paint?.flags = 0
                    it?.text = "有效期永久"
                    it?.textSize = 12f
                }
            } else {
                holder.invisible(R.id.anim_price)
                holder.visible(R.id.price)
                holder.find<TextView>(R.id.original_price) {
                    // Restores the value 16 on the original price, which the lifetime branch above
                    // clears to 0 on the same recycled view.
                    it?.paint?.flags = 16
                    it?.text = "￥${item.originalPrice.trimDot()}"
                    it?.textSize = 14f
                }
            }
        })
        // Uses the same horizontal layout manager as the binding overload.
        adapter.attach(recyclerView, LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false))
        // The selection logic matches the other overload: the old item is unflagged, the new one
        // flagged, both refreshed, then itemSelect runs.
        adapter.setOnItemClickListener { adapter, _, i ->
            val item = adapter.getItem(i) as VipProduct?
            if (viewModel.selected != item) {
                var unSelIndex = -1
                // Clears the shared flag so the two rebinds below show prices without animation.
                useAnim = false
                viewModel.selected?.let {
                    unSelIndex = adapter.items.indexOf(it)
                    it.isDefaultCheck = "0"
                }
                viewModel.selected = item
                viewModel.selected?.isDefaultCheck = "1"
                // The old card is refreshed before the clicked one, and only when it was found in
                // the list.
                if (unSelIndex != -1) adapter.notifyItemChanged(unSelIndex)
                adapter.notifyItemChanged(i)
                itemSelect()
            }
        }
        return adapter
    }

    /**
     * This counterpart of the binding version hides sel_bg with GONE rather than INVISIBLE and
     * skips any view the layout lacks.
     */
    private fun setItemState(holder: BViewHolder, isSel: Boolean) {
        holder.visibility(R.id.sel_bg, if (isSel) View.VISIBLE else View.GONE)
        holder.find<SuperTextView>(R.id.bg) {
            it?.apply {
                setShaderEnable(isSel)
                postInvalidate()
            }
            it?.apply {
                setStrokeWidth(if (!isSel) SizeUtils.dp2px(1f).toFloat() else 0f)
                postInvalidate()
            }
        }
        holder.find<SuperTextView>(R.id.note) {
            it?.setTextColor(if (isSel) Color.WHITE else Color.BLACK)
            it?.apply {
                setShaderEnable(isSel)
                postInvalidate()
            }
        }
    }

}
