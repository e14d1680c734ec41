/*
 * Lists report categories, one 60dp TitleView row per entry of the shared titles list. Tapping a
 * row starts CommonAct with that category name under the "title" key and then closes this screen.
 * The same list supplies the per-category tags that ReportFrag shows, looked up by that name.
 */
package com.weltetra.wslib.ui.frag

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.weltetra.wslib.Router
import com.weltetra.wslib.attach
import com.weltetra.wslib.databinding.FragRecyclerBinding
import com.weltetra.wslib.ui.BHQuickAdapter
import com.weltetra.wslib.ui.BViewHolder
import com.weltetra.wslib.ui.BaseFragment
import com.weltetra.wslib.ui.CommonAct
import com.weltetra.wslib.widget.TitleView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter

@Router(event = "举报标题", path = "")
class ReportTitleFrag : BaseFragment<FragRecyclerBinding>() {

    /**
     * The adapter is built lazily on first use, and building it attaches it to
     * viewBind.recyclerView, so it must not be touched before the binding exists.
     */
    private val adapter: BHQuickAdapter<Pair<String, List<String>>> by lazy {
        BHQuickAdapter<Pair<String, List<String>>>(
            0,
            { it.createTitleView() },
            { it.setItemHeight() },
            null,
            ::bindTitle
        ).apply {
            attach(viewBind.recyclerView)
            setOnItemClickListener(this@ReportTitleFrag::onTitleClick)
        }
    }

    override fun initView() {
        super.initView()
        viewBind.action.setTitle("投诉举报")
        // This first access builds the adapter and hooks up its click handler.
        adapter.submitList(titles)
    }

    //设置条目高度
    private fun ViewGroup.MarginLayoutParams.setItemHeight(): ViewGroup.MarginLayoutParams {
        this.height = SizeUtils.dp2px(60f)
        return this
    }

    private fun Context.createTitleView(): View {
        return TitleView(this).apply {
            setPadding(SizeUtils.dp2px(13f), 0, SizeUtils.dp2px(13f), 0)
            showIcon(false)
        }
    }

    private fun bindTitle(holder: BViewHolder, pos: Int, bean: Pair<String, List<String>>) {
        (holder.itemView as TitleView).run {
            title(bean.first)
            // The divider is hidden only on the last row, measured against titles, which is also
            // the list that was submitted.
            showLine(pos != titles.size - 1)
        }
    }

    private fun onTitleClick(adapter: BaseQuickAdapter<Pair<String, List<String>>, *>, view: View, position: Int) {
        val it = adapter.getItem(position) as Pair<String, List<String>>
        // The map key "title" matches the name of ReportFrag's @RouterArg field.
        CommonAct.start(-2, mapOf("title" to it.first))
        activity?.finish()
    }

    companion object {

        /**
         * Each pair is a category name and its tags. Names must stay unique because ReportFrag
         * takes the first name equal to its title.
         */
        val titles: ArrayList<Pair<String, List<String>>> = arrayListOf(
            "色情低俗" to mutableListOf("色情", "低俗", "引导私下交易"),
            "政治敏感" to mutableListOf("涉政不实信息", "涉政不当言论"),
            "造谣传谣" to mutableListOf("疑似虚假实时", "疑似虚假知识"),
            "涉嫌诈骗" to mutableListOf("杀猪盘", "刷单欺诈", "换脸合成", "养老欺诈"),
            "违法犯罪" to mutableListOf("侮辱谩骂", "涉嫌非法集资", "危险行为"),
            "诱导互动、体验差等" to mutableListOf("骗赞骗互动", "内容观感体验差", "内容虚假/不完整"),
            "违规卖货、假冒商品等" to mutableListOf("虚假夸大宣传", "出售违禁品", "售卖假冒商品"),
            "疑似/教唆自残自杀" to mutableListOf("疑似自杀", "教唆自杀"),
            "网暴他人、其他" to mutableListOf("引人不适", "价值观导向不良", "网暴他人"),
            "未成年人不当行为" to mutableListOf("危险行为", "未成年营销", "未成年医美"),
            "内容不适合未成年观看" to mutableListOf("侵害未成年", "价值观导向不良", "儿童邪典"),
            "个人信息安全" to mutableListOf("个人信息安全"),
        )

    }

}
