/*
 * Starts one of six tool screens from the second table fragment, chosen by the index the listener
 * was built with. Indexes 0 to 4 map to fixed activities, and any other value opens
 * JiShiQiActivity.
 */
package ui.navigation;

import android.content.Intent;
import android.view.View;

import com.android.billcalculator.ui.activity.ChiZhiActivity;
import com.android.billcalculator.ui.activity.JiShiQiActivity;
import com.android.billcalculator.ui.activity.JiShuanQiActivity;
import com.android.billcalculator.ui.activity.ShouDianTongActivity;
import com.android.billcalculator.ui.activity.ShuiPingActivity;
import com.android.billcalculator.ui.activity.ZhiNanZhenActivity;
import com.android.billcalculator.ui.fragment.Table2Fragment;

public final class Table2ClickListener implements View.OnClickListener {

    /**
     * Set once at construction, so each listener always opens the same screen.
     */
    public final int index;

    public final Table2Fragment fragment;

    public Table2ClickListener(Table2Fragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // requireActivity supplies the context and throws IllegalStateException if the fragment is
        // detached, so clicks must come while it is attached.
        switch (index) {
            case 0: { // 计算器
                fragment.startActivity(new Intent(fragment.requireActivity(), JiShuanQiActivity.class));
            } break;
            case 1: { // 指南针
                fragment.startActivity(new Intent(fragment.requireActivity(), ZhiNanZhenActivity.class));
            } break;
            case 2: { // 手电筒
                fragment.startActivity(new Intent(fragment.requireActivity(), ShouDianTongActivity.class));
            } break;
            case 3: {// 尺子
                fragment.startActivity(new Intent(fragment.requireActivity(), ChiZhiActivity.class));
            } break;
            case 4: {// 水平仪
                fragment.startActivity(new Intent(fragment.requireActivity(), ShuiPingActivity.class));
            } break;
            // Also covers 5 and any out-of-range index, including negatives.
            default: {// 计时器
                fragment.startActivity(new Intent(fragment.requireActivity(), JiShiQiActivity.class));
            } break;

        }
    }

}
