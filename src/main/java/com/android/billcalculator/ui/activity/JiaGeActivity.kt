/*
 * Shows a static reference-price page. The intent's "TitleKey" extra is shown as the page title,
 * and the same value picks which hardcoded subheading and text block fill the body. The
 * electricity tier list is the default body, and only the gas and water cases replace it. Binding
 * inflation and setContentView come before the status-bar setup because that setup needs the
 * inflated views.
 */
package com.android.billcalculator.ui.activity

import android.os.Bundle
import app.listener.FinishActivityClickListener
import com.android.billcalculator.databinding.ActivityJiageBinding

class JiaGeActivity : BaseActivity() {
    lateinit var binding: ActivityJiageBinding
    override fun onCreate(savedInstanceState: Bundle?) { super.onCreate(savedInstanceState)
        binding = ActivityJiageBinding.inflate(layoutInflater); setContentView(binding.root)
        // Hands the top spacer view to BaseActivity's setStatusBarHeight, so this line must follow
        // inflation and setContentView.
        val statusBarHeight = binding.viewTop; setStatusBarHeight(statusBarHeight)


        binding.backRl.setOnClickListener (FinishActivityClickListener(this,5))

        // getStringExtra gives null when the extra is missing; the page title then shows empty,
        // and the when below falls to else, leaving no subheading and the electricity list.
        var memuTitle = intent.getStringExtra("TitleKey")

        binding.pageTitleTV.text = memuTitle

        var content01 = "\u200b\u200b• 第一梯队（0.60元/度及以上）\u200b\u200b：上海（0.617元）、海南（0.6083元）、江西（0.60元）。\n" +
                "\u200b\u200b• 第二梯队（0.55元 - 0.59元/度）\u200b\u200b：湖南（0.588元）、广东（约0.58元）、安徽（0.5653元）、河南（0.56元）、湖北（0.558元）。\n" +
                "\u200b\u200b• 第三梯队（0.50元 - 0.54元/度）\u200b\u200b：山东（0.5469元）、浙江（0.538元）、江苏（0.5283元）、四川（0.5224元）、重庆（0.52元）、河北（0.52元）。\n" +
                "\u200b\u200b• 第四梯队（0.50元/度及以下）\u200b\u200b：福建（0.4983元）、天津（0.49元）、北京（0.4883元）、山西（0.477元）、新疆（0.475元）、贵州（0.4556元）、云南（约0.45元）、宁夏（0.4486元）、内蒙古（0.415元）、青海（0.3771元）。"

        // 未匹配到标题时显示电价内容
        var content02=content01
        // Stays empty for unmatched titles, so the subheading view is blanked rather than left
        // with layout text.
        var title02=""
        // Matching is exact whole-string equality. For example, "燃气价格" sets both the gas
        // subheading and the gas list, while "电费价格" changes only the subheading because content02
        // already holds content01.
        when(memuTitle){
            "燃气价格"->{
                title02= "部分城市居民燃气费参考"
                content02=  "• 北京\u200b\u200b：第一阶梯（0-350立方米）2.61元；第二阶梯（350-500立方米）2.83元；第三阶梯（500立方米以上）4.23元。\n" +
                        "\u200b\u200b• 上海\u200b\u200b：第一阶梯（0-310立方米）3.00元；第二阶梯（310-520立方米）3.30元；第三阶梯（520立方米以上）4.20元。\n" +
                        "\u200b\u200b• 广州\u200b\u200b：第一阶梯（0-272立方米）3.45元；第二阶梯（272-450立方米）3.97元；第三阶梯（450立方米以上）5.18元。\n" +
                        "\u200b\u200b• 深圳\u200b\u200b：第一阶梯（0-396立方米）3.50元；第二阶梯（396-660立方米）4.20元；第三阶梯（660立方米以上）5.25元。\n" +
                        "\u200b\u200b• 重庆\u200b\u200b：第一阶梯（0-500立方米）2.196元；第二阶梯（501-660立方米）2.366元；第三阶梯（660立方米以上）2.716元。\n" +
                        "\u200b\u200b• 成都\u200b\u200b：第一阶梯（0-500立方米）2.98元；第二阶梯（500-700立方米）3.28元；第三阶梯（700立方米以上）4.17元。\n" +
                        "\u200b\u200b• 杭州\u200b\u200b：第一阶梯（0-330立方米）3.30元；第二阶梯（330-500立方米）3.96元；第三阶梯（500立方米以上）4.62元。"
            }

            "水费价格"->{
                title02= "重点城市居民水费参考"
                content02 ="• 北京\u200b\u200b：按年核算，第一阶梯（≤180吨/年）为 5元/吨；第二阶梯 7元/吨；第三阶梯 9元/吨。\n" +
                        "\u200b\u200b• 上海\u200b\u200b：按年核算，第一阶梯（≤220吨/年）约 3.45元/吨；第二阶梯约 4.83元/吨；第三阶梯约 5.83元/吨。\n" +
                        "\u200b\u200b• 广州（中心城区）\u200b\u200b：按月核算，第一阶梯（≤21吨/月）约 3.5元/吨（含水费2.55+污水0.95）；第二阶梯约 5.25元/吨；第三阶梯约 10.5元/吨。\n" +
                        "\u200b\u200b• 深圳\u200b\u200b：按年核算，第一阶梯（≤260吨/年）约 3.98元/吨；第二阶梯约 4.86元/吨；第三阶梯约 6.64元/吨。\n" +
                        "\u200b\u200b• 武汉\u200b\u200b：按月核算，第一阶梯（≤25吨/月）约 2.47元/吨；第二阶梯约 3.15元/吨；第三阶梯约 3.84元/吨。\n" +
                        "\u200b\u200b• 南京\u200b\u200b：按年核算，第一阶梯（≤200吨/年）约 3.42元/吨；第二阶梯约 4.32元/吨；第三阶梯约 7.02元/吨。\n" +
                        "\u200b\u200b• 南昌\u200b\u200b：按年核算，第一阶梯（≤360吨/年）约 2.98元/吨；第二阶梯约 4.00元/吨；第三阶梯约 7.04元/吨。\n" +
                        "\u200b\u200b• 长春\u200b\u200b：按年核算，第一阶梯（≤180吨/年）约 4.55元/吨；第二阶梯约 6.8元/吨；第三阶梯约 9.1元/吨。"
            }

            "电费价格"->{
                title02= "第一档基础单价参考"
            }

            else->{

            }


        }


        // Both views are set once after the when, so each branch only assigns the two locals.
        binding.titleHIntTv.text =title02
        binding.contentTv.text = content02
    }
}
