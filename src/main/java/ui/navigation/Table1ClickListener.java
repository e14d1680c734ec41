/*
 * Opens a screen from the first table fragment. Each listener is built with a fixed index, and
 * onClick maps that index to an activity, started by the fragment with its host activity as the
 * context. Several indexes share JiaGeActivity or ZhiNanActivity and differ only in the "TitleKey"
 * extra string they attach.
 */
package ui.navigation;

import android.content.Intent;
import android.view.View;

import com.android.billcalculator.ui.activity.BaoXiuFuWuActivity;
import com.android.billcalculator.ui.activity.DianFeiActivity;
import com.android.billcalculator.ui.activity.FangDaiActivity;
import com.android.billcalculator.ui.activity.FeiYongActivity;
import com.android.billcalculator.ui.activity.JiShuanQiActivity;
import com.android.billcalculator.ui.activity.JiaGeActivity;
import com.android.billcalculator.ui.activity.RanqiActivity;
import com.android.billcalculator.ui.activity.ShuiFeiActivity;
import com.android.billcalculator.ui.activity.ZhangDanActivity;
import com.android.billcalculator.ui.activity.ZhiNanActivity;
import com.android.billcalculator.ui.fragment.Table1Fragment;

public final class Table1ClickListener implements View.OnClickListener {

    /**
     * Set once at construction, so a given listener always opens the same screen.
     */
    public final int index;

    public final Table1Fragment fragment;

    public Table1ClickListener(Table1Fragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // clicks must only arrive while it is attached.
        switch (index) {
            case 0: {//账单提醒
                fragment.startActivity(new Intent(fragment.requireActivity(), ZhangDanActivity.class));
            } break;
            case 1: {
                // JiaGeActivity serves index 1, index 12 and the default; only the TitleKey text
                // tells them apart: gas price here, water fee price at 12 and electricity fee
                // price in the default.
                Intent intent = new Intent(fragment.requireActivity(), JiaGeActivity.class);
                intent.putExtra("TitleKey", "燃气价格");
                fragment.startActivity(intent);
            } break;
            case 2: {
                fragment.startActivity(new Intent(fragment.requireActivity(), FeiYongActivity.class));
            } break;
            case 3: {
                // Opens the same calculator activity as index 0 of Table2ClickListener.
                fragment.startActivity(new Intent(fragment.requireActivity(), JiShuanQiActivity.class));
            } break;
            case 4: {
                fragment.startActivity(new Intent(fragment.requireActivity(), BaoXiuFuWuActivity.class));
            } break;
            case 5: {
                fragment.startActivity(new Intent(fragment.requireActivity(), FangDaiActivity.class));
            } break;
            case 6: {
                // Indexes 6 to 8 all open ZhiNanActivity, each with its own TitleKey: how to look
                // up the local water price, how to find the household's exact electricity fee, and
                // gas fee lookup with payment advice.
                Intent intent = new Intent(fragment.requireActivity(), ZhiNanActivity.class);
                intent.putExtra("TitleKey", "如何查询当地准确水价");
                fragment.startActivity(intent);
            } break;
            case 7: {
                Intent intent = new Intent(fragment.requireActivity(), ZhiNanActivity.class);
                intent.putExtra("TitleKey", "如何查询自家最准确的电费");
                fragment.startActivity(intent);
            } break;
            case 8: {
                Intent intent = new Intent(fragment.requireActivity(), ZhiNanActivity.class);
                intent.putExtra("TitleKey", "燃气费查询与缴费建议");
                fragment.startActivity(intent);
            } break;
            case 9: {
                fragment.startActivity(new Intent(fragment.requireActivity(), ShuiFeiActivity.class));
            } break;
            case 10: {
                fragment.startActivity(new Intent(fragment.requireActivity(), DianFeiActivity.class));
            } break;
            case 11: {
                fragment.startActivity(new Intent(fragment.requireActivity(), RanqiActivity.class));
            } break;
            case 12: {
                Intent intent = new Intent(fragment.requireActivity(), JiaGeActivity.class);
                intent.putExtra("TitleKey", "水费价格");
                fragment.startActivity(intent);
            } break;
            // Catches every index outside 0 to 12, negatives included, so an unexpected index
            // still opens the electricity price screen rather than doing nothing.
            default: {
                Intent intent = new Intent(fragment.requireActivity(), JiaGeActivity.class);
                intent.putExtra("TitleKey", "电费价格");
                fragment.startActivity(intent);
            } break;

        }
    }

}
