/*
 * Report form screen: the user enters report text and a contact, picks photos in a grid and
 * toggles reason tags in a horizontal list. The tags come from ReportTitleFrag.titles, chosen by
 * the title passed through the route. Selected tags live in selSet, which both the tag binding and
 * the submit check read. Submit validates the fields, sends the contact and text, and finishes the
 * activity on success.
 */
package com.weltetra.wslib.ui.frag

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArraySet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltetra.wslib.OnClick
import com.weltetra.wslib.PicSelector
import com.weltetra.wslib.R
import com.weltetra.wslib.Router
import com.weltetra.wslib.RouterArg
import com.weltetra.wslib.databinding.FragReportBinding
import com.weltetra.wslib.net.RetrofitUtils
import com.weltetra.wslib.net.api.Api
import com.weltetra.wslib.net.get
import com.weltetra.wslib.toast
import com.weltetra.wslib.ui.BViewHolder
import com.weltetra.wslib.ui.BaseFragment
import com.weltetra.wslib.widget.helper.GapDecoration
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.coorchice.library.SuperTextView

@Router(event = "举报", path = "")
class ReportFrag : BaseFragment<FragReportBinding>() {

    private val adapter: ReportAdapter by lazy { ReportAdapter() }

    private val picSelector by lazy { PicSelector(this) }

    @RouterArg
    private var title = ""

    /**
     * ArraySet keeps each tag once. toggleSelection adds or removes it, and the tag adapter reads
     * it to pick the selected style.
     */
    private var selSet = ArraySet<String>()

    @OnClick
    private fun onClick(view: View) {
        // Checks run in the order text, contact, tags. The first failure shows its own toast and
        // stops the submit.
        if (viewBind.input.text.isNullOrEmpty()) {
            ToastUtils.showShort("请输入举报内容~")
            return
        }
        if (viewBind.phone.text.isNullOrEmpty()) {
            ToastUtils.showShort("请输入联系方式~")
            return
        }
        if (selSet.isEmpty()) {
            ToastUtils.showShort("请选择举报标签~")
            return
        }
        KeyboardUtils.hideSoftInput(activity)
        // The request receives the contact first and the report text second. Errors are toasted
        // and the screen stays open.
        RetrofitUtils.api(Api::class.java)
            .feedback(viewBind.phone.text.toString(), viewBind.input.text.toString())
            .get(this, error = { it.toast() }) {
                "已收到您的举报，我们会尽快处理~".toast()
                activity?.finish()
            }
    }

    /**
     * Only the submit button is routed to onClick, so the handler never checks which view was
     * clicked.
     */
    override fun clickIds(): IntArray = intArrayOf(R.id.submit)

    override fun initView() {
        super.initView()
        viewBind.reason.text = "举报理由：${this.title}"
        //初始化图片选择相关控件
        viewBind.recycler.run {
            layoutManager = GridLayoutManager(mContext, 3)
            adapter = this@ReportFrag.adapter
        }
        // The Int 0 is the add-button placeholder that ReportAdapter draws. It is the only item
        // until photos are picked.
        adapter.add(0)
        adapter.setOnItemClickListener(this@ReportFrag::openPicker)
        //初始化标签
        viewBind.recyclerView.run {
            layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            // The first item gets 15dp on its left and the last 15dp on its right, with 5dp
            // elsewhere, so neighbouring tags sit 10dp apart.
            addItemDecoration(GapDecoration(RecyclerView.HORIZONTAL) { rect, index ->
                rect.left = if (index == 0) {
                    SizeUtils.dp2px(15f)
                } else {
                    SizeUtils.dp2px(5f)
                }
                // Inside run, this adapter is the RecyclerView's own property (the tag adapter),
                // not the photo adapter field.
                rect.right = if (index == (adapter as BaseQuickAdapter<*, *>).items.size - 1) {
                    SizeUtils.dp2px(15f)
                } else {
                    SizeUtils.dp2px(5f)
                }
            })
            adapter = object : BaseQuickAdapter<String, BViewHolder>() {
                override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BViewHolder {
                    val view = SuperTextView(context).apply {
                        layoutParams =
                            ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(35f))
                        setPadding(SizeUtils.dp2px(10f), 0, SizeUtils.dp2px(10f), 0)
                        setTextSize(2, 15f)
                        setTextColor(-14868188)
                        gravity = Gravity.CENTER
                        setCorner(SizeUtils.dp2px(8f).toFloat())
                        setSolid(-723724)
                        setStrokeWidth(0f)
                        setStrokeColor(-56254)
                    }
                    return BViewHolder(view)
                }

                override fun onBindViewHolder(holder: BViewHolder, position: Int, bean: String?) {
                    bean ?: return
                    (holder.itemView as SuperTextView).apply {
                        text = bean
                        // The style is derived from selSet alone, so a toggle only needs
                        // notifyItemChanged on that position to restyle the row.
                        if (selSet.contains(bean)) {
                            setSolid(-5138)
                            setStrokeWidth(SizeUtils.dp2px(1f).toFloat())
                        } else {
                            setSolid(-723724)
                            setStrokeWidth(0f)
                        }
                    }
                }
            }.apply {
                setOnItemClickListener(this@ReportFrag::toggleSelection)
                // If no entry's first matches title, the list is empty and no tag can be selected.
                submitList(ReportTitleFrag.titles.firstOrNull { it.first == title }?.second ?: emptyList())
            }
        }
    }

    private fun openPicker(adapter: BaseQuickAdapter<Any, *>, view: View, position: Int) {
        // The listener replaces the grid contents with the returned media, which drops the add
        // placeholder that was there.
        picSelector.setUrlListener { _, medias ->
            val list = ArrayList<Any>()
            list.addAll(medias.orEmpty())
            adapter.submitList(list)
            // 未选满时保留添加按钮
            if ((medias?.size ?: 0) < 4) {
                adapter.add(0)
            }
        }.gallery(4, null, true)
    }

    private fun toggleSelection(adapter: BaseQuickAdapter<String, *>, view: View, position: Int) {
        // Tags are matched by their text, so identical strings in one list would be selected
        // together.
        val bean = adapter.getItem(position) as String
        if (selSet.contains(bean)) {
            selSet.remove(bean)
            adapter.notifyItemChanged(position)
        } else {
            selSet.add(bean)
            adapter.notifyItemChanged(position)
        }
    }

}
