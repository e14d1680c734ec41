/*
 * Holds reference texts on how water, electricity and gas bills are calculated, one static list
 * per utility, reached through a singleton's getters. Each GongShiBean pairs a section heading
 * with a list of paragraph strings. The worked examples are fixed text, and nothing here evaluates
 * them.
 */
package app.billing.data;

import kotlin.collections.CollectionsKt;

import com.android.billcalculator.ui.data.bean.GongShiBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class UtilityFormulas {

    public static final UtilityFormulas instance = new UtilityFormulas();

    /**
     * Four water sections: the base formula, tiered pricing, the sewage charge and an example. In
     * the example, 22 tonnes splits as 15×2.5 = 37.5 plus 7×3.5 = 24.5, giving 62, and adding
     * 22×0.8 = 17.6 sewage makes 79.6.
     */
    public static final List<GongShiBean> waterFormulas = CollectionsKt.listOf(new GongShiBean[]{new GongShiBean("一、基础水费公式", CollectionsKt.listOf("水费 = 用水量 × 水单价\n用水量（吨）= 本期水表读数 − 上期水表读数\n1 吨水 = 1 立方米")), new GongShiBean("二、阶梯水价（居民常用）", CollectionsKt.listOf("各地阶梯档位价格不一样，通用计算方式：\n第一档水量：按一档单价计费\n超出第一档、在第二档以内部分：按二档单价\n超过第二档的水量：按三档高价 ✅总水费 = 一档水量 × 一档单价 + 二档增量 × 二档单价 + 三档增量 × 三档单价")), new GongShiBean("三、完整账单（水费 + 污水处理费）", CollectionsKt.listOf("很多水费账单包含污水处理费应交总水费 = 自来水水费 + 污水费 污水费 = 用水量 × 污水处理单价")), new GongShiBean("四、举例", CollectionsKt.listOf(new String[]{"一档 0–15 吨，2.5 元 / 吨；二档 15–25 吨，3.5 元 / 吨；三档＞25 吨，4.8 元 / 吨，污水费 0.8 元 / 吨 本月用水 22 吨 ", "自来水费 = 15×2.5+(22−15)×3.5=62 元 污水费 = 22×0.8=17.6 元 合计 = 62+17.6=79.6 元"}))});

    /**
     * Five electricity sections. In the tier example, 450 units split into 200, 200 and 50 across
     * the three bands, giving 110 + 120 + 42.5 = 272.5.
     */
    public static final List<GongShiBean> electricityFormulas = CollectionsKt.listOf(new GongShiBean[]{new GongShiBean("一、基础电费公式", CollectionsKt.listOf(new String[]{"1、用电量\n用电量 (度)= 本次电表读数 − 上次电表读数\n1 度电 = 1 千瓦时（1kW・h），1 千瓦电器连续工作 1 小时消耗 1 度电", "2、普通电价（不分阶梯）\n电费 = 用电量 × 每度单价 ✅举例：用电 80 度，单价 0.56 元 / 度 电费 = 80×0.56=44.8 元"})), new GongShiBean("二、阶梯电价（分档计费）", CollectionsKt.listOf("电费 = 第一档电量 × 一档单价 + 第二档电量 × 二档单价 + 第三档电量 × 三档单价\n各地阶梯额度、单价不一样，以当地供电公司为准")), new GongShiBean("三、阶梯举例", CollectionsKt.listOf(new String[]{"举例（假设）： 一档 200 度内：0.55 元； 二档201–400 度：0.60 元； 三档400 度以上：0.85 元 本月用电 450 度 ", "电费 = 200×0.55+(400−200)×0.60+(450−400)×0.85 =110+120+42.5=272.5 元"})), new GongShiBean("四、峰谷分时电价", CollectionsKt.listOf("电费 = 峰段用电量 × 峰电价 + 谷段用电量 × 谷电价峰、谷时段价格不同")), new GongShiBean("五、电器耗电量估算", CollectionsKt.listOf("耗电量 (度)= 功率 (W)÷1000 × 使用时长 (h) 例：1500W 电水壶，每天用 0.5 小时 日耗电 = 1500÷1000×0.5=0.75 度"))});

    /**
     * Four gas sections. In the tier example, 400 m³ fills the 300 m³ first band and puts the
     * remaining 100 m³ in the second, so 810 + 290 = 1100.
     */
    public static final List<GongShiBean> gasFormulas = CollectionsKt.listOf(new GongShiBean[]{new GongShiBean("一、燃气费通用公式", CollectionsKt.listOf("燃气总费用 = 本期用气立方米 × 单价\n本期用气立方米 = 本期表读数 − 上期表读数")), new GongShiBean("二、普通单一气价", CollectionsKt.listOf(new String[]{"燃气费＝(本次抄表数−上次抄表数) × 每立方米单价", "举例 上月读数 1200m³，本月 1230m³，单价 2.7 元 /m³ 用气量 = 1230−1200=30m³ 费用 = 30 × 2.7 = 81 元"})), new GongShiBean("三、完阶梯气价", CollectionsKt.listOf("居民燃气大多分第一档、第二档、第三档，各档单价不同 1）先算出总用气量 2）在第一档额度内全部按一档价； 3）超出一档、进入二档的部分按二档价； 4）超出二档的气量按三档高价\n总费用 = 一档气量 × 一档单价 + 二档气量 × 二档单价 + 三档气量 × 三档单价")), new GongShiBean("四、举例", CollectionsKt.listOf(new String[]{"假设一档 300m³ 内 2.7 元，300–600m³ 二档 2.9 元，600 以上 3.3 元） 季度用气 400m³ 一档：300m³，二档：100m³ ", "费用 = 300×2.7+100×2.9=810+290=1100 元"}))});

    /**
     * Returns the shared electricity list.
     */
    @NotNull
    public final List<GongShiBean> getDianFeiList() {
        return electricityFormulas;
    }

    /**
     * Returns the shared gas list.
     */
    @NotNull
    public final List<GongShiBean> getRanqiList() {
        return gasFormulas;
    }

    /**
     * Returns the shared water list; like the other getters, it hands out the static field itself
     * rather than a copy.
     */
    @NotNull
    public final List<GongShiBean> getShuiFeiList() {
        return waterFormulas;
    }
}
