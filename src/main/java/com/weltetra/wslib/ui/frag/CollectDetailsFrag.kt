/*
 * Shows one of three fixed lists of collected personal-information items, chosen by the
 * collectType route argument, as rows that expand one at a time. initView sets the heading and
 * submits the list. The lazy adapter binds each row's title and a span-built info text, and its
 * click listener tracks the single expanded row in selData and refreshes the affected positions.
 */
package com.weltetra.wslib.ui.frag

import android.view.View
import com.weltetra.wslib.Router
import com.weltetra.wslib.RouterArg
import com.weltetra.wslib.attach
import com.weltetra.wslib.databinding.FragCollectDetailsBinding
import com.weltetra.wslib.databinding.ItemCollectDetailsBinding
import com.weltetra.wslib.ui.BVQuickAdapter
import com.weltetra.wslib.ui.BaseFragment
import com.blankj.utilcode.util.SpanUtils

@Router(event = "个人信息收集清单详情", path = "")
class CollectDetailsFrag : BaseFragment<FragCollectDetailsBinding>() {

    /**
     * Set by the caller as a route argument; 1 picks the usage list, 2 the device list, and 0 or
     * any other value the user list.
     */
    @RouterArg
    private var collectType = 0

    /**
     * As a data class, equality is by title and content, which is what the bean == selData and
     * indexOf checks compare.
     */
    data class CollectData(val title: String, val content: List<Pair<String, String>>)

    private fun getUserData(): List<CollectData> {
        val datas = mutableListOf<CollectData>();

        val data1 = mutableListOf<Pair<String, String>>()
        data1.add(Pair("使用目的", "注册创建或绑定账号，完善网络身份标识"))
        data1.add(Pair("使用场景", "注册/登录账号"))
        datas.add(CollectData("手机号", data1))

        val data2 = mutableListOf<Pair<String, String>>()
        data2.add(Pair("使用目的", "利用第三方账号信息注册创建账号，完善网络身份标识"))
        data2.add(Pair("使用场景", "注册/登录账号"))
        datas.add(CollectData("第三方登录账号", data2))

        return datas
    }

    private fun getUseData(): List<CollectData> {
        val datas = mutableListOf<CollectData>();

        val data1 = mutableListOf<Pair<String, String>>()
        data1.add(
            Pair(
                "使用目的",
                "每次提交支付时生成订单供用户查看；若订单有疑问可根据订单信息联系客户咨询确定"
            )
        )
        data1.add(Pair("使用场景", "历史订单保存和展示，售后服务"))
        datas.add(CollectData("订单信息", data1))

        return datas
    }

    private fun getDevicesData(): List<CollectData> {
        val datas = mutableListOf<CollectData>();

        val data1 = mutableListOf<Pair<String, String>>()
        data1.add(Pair("使用目的", "适配不同机型，提高软件兼容性，保障功能稳定"))
        data1.add(Pair("使用场景", "APP稳定运行"))
        datas.add(CollectData("硬件型号（Model）", data1))

        val data2 = mutableListOf<Pair<String, String>>()
        data2.add(Pair("使用目的", "适配不同机型，提高软件兼容性，保障功能稳定"))
        data2.add(Pair("使用场景", "APP稳定运行"))
        datas.add(CollectData("硬件厂商（Brand）", data2))

        val data3 = mutableListOf<Pair<String, String>>()
        data3.add(Pair("使用目的", "适配不同机型，提高软件兼容性，保障功能稳定"))
        data3.add(Pair("使用场景", "APP稳定运行"))
        datas.add(CollectData("操作系统版本", data3))

        val data4 = mutableListOf<Pair<String, String>>()
        data4.add(Pair("使用目的", "进行安全校验，保障服务安全稳定，数据统计分析"))
        data4.add(Pair("使用场景", "APP安全运行"))
        datas.add(CollectData("OAID", data4))


        val data5 = mutableListOf<Pair<String, String>>()
        data5.add(Pair("使用目的", "进行安全校验，保障服务安全稳定，数据统计分析"))
        data5.add(Pair("使用场景", "APP安全运行"))
        datas.add(CollectData("AndroidID", data5))

        val data6 = mutableListOf<Pair<String, String>>()
        data6.add(Pair("使用目的", "进行安全校验，保障服务安全稳定，数据统计分析"))
        data6.add(Pair("使用场景", "APP安全运行"))
        datas.add(CollectData("MAC地址", data6))

        val data7 = mutableListOf<Pair<String, String>>()
        data7.add(Pair("使用目的", "进行安全校验，保障服务安全稳定，数据统计分析"))
        data7.add(Pair("使用场景", "APP安全运行"))
        datas.add(CollectData("IP地址", data7))

        return datas
    }

    /**
     * Creating the adapter reads viewBind to attach it, so first access must come after the
     * binding exists, as it does in initView.
     */
    private val adapter by lazy {
        val adapter = BVQuickAdapter<CollectData, ItemCollectDetailsBinding>({ ItemCollectDetailsBinding.inflate(it) }) { viewBind, _, bean ->
            viewBind.item.title(bean.title)

            val spUtil = SpanUtils.with(viewBind.info)

            // Pairs are joined with "\n" plus appendLine, leaving a blank line between them and
            // none after the last; two pairs give "使用目的:…", an empty line, then "使用场景:…".
            for (i in bean.content.indices) {
                val data = bean.content[i]
                spUtil.append("${data.first}:${data.second}")
                if (i < bean.content.size - 1) {
                    spUtil.append("\n").appendLine();
                }
            }
            // create() writes the built text into viewBind.info, the view given to SpanUtils.with.
            spUtil.create()

            // Only the row equal to selData shows its info; every other row is collapsed when
            // rebound.
            viewBind.info.visibility = if (bean == selData) View.VISIBLE else View.GONE
        }

        adapter.attach(viewBind.recyclerView)
        // 点击展开当前项，再次点击或点击其他项时收起
        adapter.setOnItemClickListener { adapter0, _, position ->
            val data = adapter.getItem(position)

            // Clicking the expanded row collapses it and returns, leaving no row open.
            if (data == selData) {
                selData = null
                adapter0.notifyItemChanged(position)
                return@setOnItemClickListener
            }

            // The previously open row is found by equality in the current items and rebound after
            // selData is cleared, so it collapses before the new one opens.
            val old = selData
            if (null != old) {
                val idx = adapter0.items.indexOf(old)
                selData = null
                adapter0.notifyItemChanged(idx)
            }

            selData = data
            adapter0.notifyItemChanged(position)
        }
        adapter
    }
    /**
     * Holds the one expanded item, or null when all rows are collapsed; read by the binder and
     * written only by the click listener.
     */
    private var selData: CollectData? = null;

    override fun initView() {
        super.initView()
        viewBind.title.setText(
            when (collectType) {
                0 -> "用户基本信息"
                1 -> "使用记录"
                2 -> "设备属性信息"
                else -> "使用记录"
            }
        )
        adapter.submitList(
            when (collectType) {
                1 -> getUseData()
                2 -> getDevicesData()
                else -> getUserData()
            }
        )
    }

}
