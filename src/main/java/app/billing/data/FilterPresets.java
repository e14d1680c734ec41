/*
 * Fixed filter presets and a colour palette, built once when the class loads; the abstract class
 * has no instance members, so callers read the static fields directly.
 */
package app.billing.data;

import kotlin.collections.CollectionsKt;

import com.android.billcalculator.ui.data.bean.LvJingBean;

import java.util.List;


public abstract class FilterPresets {

    public static final List<LvJingBean> filters;

    static {
        // Each id is the load-time clock in milliseconds with the index appended, so 5000 gives
        // "50003"; names repeat across entries, so only the id tells presets apart.
        filters = CollectionsKt.listOf(new LvJingBean[]{
                new LvJingBean(System.currentTimeMillis() + "0", "晨雾微光滤镜", "m1", "", 30, 30, 30, 50),
                new LvJingBean(System.currentTimeMillis() + "1", "琥珀日落滤镜", "m2", "", 8, 8, 8, 8),
                new LvJingBean(System.currentTimeMillis() + "2", "冰川蓝调滤镜", "m3", "", 10, 10, 10, 10),
                new LvJingBean(System.currentTimeMillis() + "3", "樱花梦境滤镜", "m4", "", 13, 13, 13, 13),
                new LvJingBean(System.currentTimeMillis() + "4", "琥珀日落滤镜", "m1", "", 16, 16, 16, 16)});
    }

    /**
     * Seven hex colour strings in #RRGGBB form, separate from the presets.
     */
    public static final List<String> colors = CollectionsKt.listOf(new String[]{"#E4007F", "#1D2088", "#00F0FF", "#009944", "#FFF100", "#E60012", "#959595"});
}
