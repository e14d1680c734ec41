/*
 * Builds a feedback form wired up in initView: a three-column grid of picked pictures that ends in
 * an add tile, a horizontal row of four single-select category chips, and text inputs sent on
 * submit. The picture grid mixes LocalMedia items with an Int marker, and each gallery result
 * replaces the whole list. Submitting checks the feedback text, then the contact field, hides the
 * keyboard and posts both strings through the Api.
 */
package com.weltetra.wslib.ui.frag

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltetra.wslib.OnClick
import com.weltetra.wslib.PicSelector
import com.weltetra.wslib.R
import com.weltetra.wslib.Router
import com.weltetra.wslib.databinding.FragOpinionBinding
import com.weltetra.wslib.inflate
import com.weltetra.wslib.net.RetrofitUtils
import com.weltetra.wslib.net.api.Api
import com.weltetra.wslib.net.get
import com.weltetra.wslib.toast
import com.weltetra.wslib.ui.BViewHolder
import com.weltetra.wslib.ui.BaseFragment
import com.weltetra.wslib.widget.helper.GapDecoration
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.coorchice.library.SuperTextView
import com.luck.picture.lib.entity.LocalMedia
import com.chad.library.adapter4.BaseQuickAdapter

@Router(event = "意见反馈", path = "")
class OpinionFrag : BaseFragment<FragOpinionBinding>() {
    /**
     * Items are typed Any so LocalMedia pictures and the Int add tile share one list; binding
     * picks the branch by runtime type.
     */
    private val adapter by lazy {
        object : BaseQuickAdapter<Any, BViewHolder>() {
            override fun onBindViewHolder(
                holder: BViewHolder,
                position: Int,
                item: Any?
            ) {
                holder.apply {
                    when (item) {
                        is LocalMedia -> {
                            // Shows the picture from its available path and hides the add icon in
                            // the same recycled view.
                            visible(R.id.pic).gone(R.id.add).image(R.id.pic, item.availablePath)
                        }

                        // an Int item is the "add picture" tile
                        is Int -> {
                            gone(R.id.pic).visible(R.id.add)
                        }
                    }
                }
            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): BViewHolder {
                // The size argument is a third of the screen width less 50dp; on a 1080px screen
                // at density 3 that is (1080 - 150) / 3 = 310px. The lambda gets the item's layout
                // params, sets 5dp on every side and must return them.
                return BViewHolder(
                    context.inflate(
                        R.layout.item_add_pic,
                        -1,
                        (ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(50f)) / 3
                    ) {
                        it.topMargin = SizeUtils.dp2px(5f)
                        it.marginStart = SizeUtils.dp2px(5f)
                        it.marginEnd = SizeUtils.dp2px(5f)
                        it.bottomMargin = SizeUtils.dp2px(5f)
                        it
                    }
                )
            }

        }
    }
    private val picSelector by lazy {
        PicSelector(this)
    }

    override fun initView() {
        super.initView()

        viewBind.recycler.layoutManager = GridLayoutManager(mContext, 3)
        viewBind.recycler.adapter = adapter
        // Seeds the grid with only the add tile, bound through the Int branch.
        adapter.add(0)
        // Any tile, picture or add tile, opens the gallery; the callback rebuilds the list from
        // the returned media, so a null result leaves just the add tile.
        adapter.setOnItemClickListener { adapter, view, position ->
            picSelector.setUrlListener { type: String?, medias: ArrayList<LocalMedia>? ->
                adapter.submitList(mutableListOf<Any>().also {
                    it.addAll(medias.orEmpty())
                })
                // keep the "add picture" tile while fewer than 6 pictures are chosen
                if ((medias?.size ?: 0) < 6) {
                    // For example 4 picks give 4 pictures plus the tile, while 6 picks leave no
                    // tile, the same 6 that is passed to gallery.
                    adapter.add(0)
                }
            }.gallery(6)
        }
        viewBind.recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        // Outer chips get 15dp on their free side and all other sides 5dp, so the gaps sum to
        // 15+5+5+5 on the left plus 5+5+5+15 on the right, 60dp in all.
        viewBind.recyclerView.addItemDecoration(GapDecoration(0) { out, pos ->
            if (pos == 0) {
                out.left = SizeUtils.dp2px(15f)
            } else {
                out.left = SizeUtils.dp2px(5f)
            }
            if (pos == 3) {
                out.right = SizeUtils.dp2px(15f)
            } else {
                out.right = SizeUtils.dp2px(5f)
            }
        })
        viewBind.recyclerView.adapter = object : BaseQuickAdapter<String, BViewHolder>() {
            // Label of the highlighted chip; bind and click compare items to it by string
            // equality.
            var selText = ""

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): BViewHolder {
                return BViewHolder(SuperTextView(context).apply {
                    // Each chip is a quarter of the screen width less the 60dp of gaps from the
                    // decoration, so four chips fill the row.
                    layoutParams = ViewGroup.MarginLayoutParams(
                        (ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(60f)) / 4,
                        SizeUtils.dp2px(35f)
                    )
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                    setTextColor(Color.BLACK)
                    gravity = Gravity.CENTER
                    setCorner(SizeUtils.dp2px(5f).toFloat())
                    postInvalidate()
                    setSolid(Color.parseColor("#EEEEEE"))
                })
            }

            override fun onBindViewHolder(
                holder: BViewHolder,
                position: Int,
                item: String?
            ) {
                val item1 = item ?: return
                (holder.itemView as SuperTextView).apply {
                    text = item1
                    if (item1 == selText) {
                        setSolid(Color.parseColor("#FF2442"))
                        setTextColor(Color.WHITE)
                    } else {
                        setSolid(Color.parseColor("#EEEEEE"))
                        setTextColor(Color.BLACK)
                    }
                }
            }
        }.apply {
            setOnItemClickListener { adapter, view, position ->
                if (adapter.getItem(position) == selText) {
                    return@setOnItemClickListener
                }
                // The old index is read before selText changes so both the previously highlighted
                // row and the clicked row rebind with new colors.
                val selIndex = adapter.items.indexOf(selText)
                selText = adapter.items[position]
                adapter.notifyItemChanged(selIndex)
                adapter.notifyItemChanged(position)
            }
            submitList(
                listOf(
                    "功能建议",
                    "产品bug",
                    "吐槽",
                    "其他"
                )
            )
        }
    }

    /**
     * Only the submit button is listed, and onClick does not look at v.
     */
    override fun clickIds() = intArrayOf(R.id.submit)

    @OnClick
    private fun onClick(v: View) {
        // Empty feedback text is checked first, then an empty contact field, each stopping with a
        // short toast.
        if (viewBind.input.text.isNullOrEmpty()) {
            ToastUtils.showShort("请输入反馈内容~")
            return
        }
        if(viewBind.phone.text.isNullOrEmpty()) {
            ToastUtils.showShort("请输入联系方式~")
            return
        }
        KeyboardUtils.hideSoftInput(activity)
        // Sends the contact text first and the feedback text second; success shows a thank-you
        // toast and finishes the host activity, while an error is shown as a toast.
        RetrofitUtils.api(Api::class.java).feedback(viewBind.phone.text.toString(), viewBind.input.text.toString()).get(this, onSuccess = {
            "我们已收到您的反馈，感谢您的支持！".toast()
            activity?.finish()
        }, onError = {
            it.toast()
        })
    }
}
