/*
 * Shows a fixed list of report categories, each paired with its list of sub-reasons, as a
 * horizontally scrolling RecyclerView. initView feeds the titles list to an adapter that is built
 * lazily on that first access, where it is bound to viewBind.recyclerView and given a click
 * handler. Each row shows only the category name. Tapping a row starts SecondAct with type 1 and
 * the whole category-and-reasons pair under the key "pair".
 */
package com.android.billcalculator.ui.frag

import androidx.collection.ArrayMap
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billcalculator.databinding.FragComplainBinding
import com.android.billcalculator.databinding.ItemComplainBinding
import com.android.billcalculator.ui.activity.SecondAct
import com.weltetra.wslib.Router
import com.weltetra.wslib.attach
import com.weltetra.wslib.dp
import com.weltetra.wslib.start
import com.weltetra.wslib.ui.BVQuickAdapter
import com.weltetra.wslib.ui.BaseFragment
import com.weltetra.wslib.widget.helper.GapDecoration

@Router(event = "投诉", path = "")
class ComplaintFrag : BaseFragment<FragComplainBinding>() {
    /**
     * Only each pair's first string appears on screen; the second list only travels to SecondAct
     * on click. Some reasons repeat across categories, such as "危险行为" and "价值观导向不良", and the last
     * category's only reason is its own title.
     */
    val titles = arrayListOf<Pair<String,List<String>>>(
        "色情低俗" to arrayOf(
            "色情",
            "低俗",
            "引导私下交易"
        ).toList(),
        "政治敏感" to arrayOf(
            "涉政不实信息",
            "涉政不当言论",
        ).toList(),
        "造谣传谣" to arrayOf("疑似虚假实时","疑似虚假知识").toList(),
        "涉嫌诈骗" to arrayOf("杀猪盘","刷单欺诈","换脸合成", "养老欺诈").toList(),
        "违法犯罪" to arrayOf(
            "侮辱谩骂",
            "涉嫌非法集资",
            "危险行为",
        ).toList(),
        "诱导互动、体验差等" to arrayOf(
            "骗赞骗互动",
            "内容观感体验差",
            "内容虚假/不完整"
        ).toList(),
        "违规卖货、假冒商品等" to arrayOf(
            "虚假夸大宣传",
            "出售违禁品",
            "售卖假冒商品"
        ).toList(),
        "疑似/教唆自残自杀" to arrayOf(
            "疑似自杀",
            "教唆自杀"
        ).toList(),
        "网暴他人、其他" to arrayOf(
            "引人不适",
            "价值观导向不良",
            "网暴他人"
        ).toList(),
        "未成年人不当行为" to arrayOf(
            "危险行为",
            "未成年营销",
            "未成年医美"
        ).toList(),
        "内容不适合未成年观看" to arrayOf(
            "侵害未成年",
            "价值观导向不良",
            "儿童邪典"
        ).toList(),
        "个人信息安全" to arrayOf(
            "个人信息安全",
        ).toList(),
    )

    /**
     * The block reads viewBind and mContext, so it runs on the first access to adapter, which is
     * in initView; touching adapter earlier would run the wiring then.
     */
    private val adapter by lazy {
        val adapter = BVQuickAdapter<Pair<String, List<String>>, ItemComplainBinding>(
            { ItemComplainBinding.inflate(it) }, { it }
        ) { viewBind, _, item ->
            viewBind.titleTv.title(item.first)
        }
        adapter.attach(
            viewBind.recyclerView, LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false),
            itemDecoration = GapDecoration { rect, _ ->
                rect.left = 0.dp
                rect.right = 0.dp
                rect.top = 0.dp
            }
        )
        // The adapter looks up the clicked pair by position, so the item matches what the list
        // shows at click time.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            val map = mapOf("pair" to item)
            val params = ArrayMap<String, Any>()
            params["type"] = 1
            // After the merge, params holds two keys: "type" = 1 and "pair" = the clicked category
            // pair.
            params.putAll(map)
            SecondAct::class.java.start(params)
        }
        adapter
    }

    override fun initView() {
        super.initView()
        adapter.submitList(titles)
    }
}
