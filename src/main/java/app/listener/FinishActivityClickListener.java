/*
 * Lets one listener class drive the close or back action of many screens. Each instance holds a
 * target object and a kind, and onClick switches on the kind to cast the target to one activity
 * class. It then either finishes that activity or passes the click to the activity's static
 * onBackClick. The pairing of kind and class exists only in the switch, so adding a screen means
 * adding a case there and constructing the listener with that number.
 */
package app.listener;

import android.app.Activity;
import android.view.View;

import com.android.billcalculator.ui.activity.BaoXiuFuWuActivity;
import com.android.billcalculator.ui.activity.BaseActivity;
import com.android.billcalculator.ui.activity.ChiZhiActivity;
import com.android.billcalculator.ui.activity.JiShuanQiActivity;
import com.android.billcalculator.ui.activity.JiaGeActivity;
import com.android.billcalculator.ui.activity.ShouDianTongActivity;
import com.android.billcalculator.ui.activity.ShuiPingActivity;
import com.android.billcalculator.ui.activity.WebActivity2;
import com.android.billcalculator.ui.activity.ZhiNanActivity;
import com.android.billcalculator.ui.activity.ZhiNanZhenActivity;

/**
 * Routes a view click to the handler selected by {@code kind}.
 */
public final class FinishActivityClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so one instance always routes to the same handler. Values 2 to 10
     * pick a case; any other value does nothing.
     */
    public final int kind;
    /**
     * Its runtime type must match the cast used for this kind. A mismatch throws
     * ClassCastException on the first click, not at construction.
     */
    public final Object target;

    /**
     * A null target passes every cast. Cases 2, 5, 8 and 9 then throw NullPointerException on
     * finish, while cases 3, 4, 6, 7 and 10 pass null on to onBackClick.
     */
    public FinishActivityClickListener(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        // The field is read once into a local, so every case casts the same reference.
        final Object target = this.target;
        switch (this.kind) {
            case 2:
                // Cases 2, 5, 8 and 9 close the target activity themselves instead of calling a
                // handler.
                final BaseActivity baoXiuFuWuActivity = (BaoXiuFuWuActivity) target;
                baoXiuFuWuActivity.finish();
                break;
            // Cases 3, 4, 6, 7 and 10 pass the clicked view on to the activity's static
            // onBackClick, so what happens next is decided by that activity.
            case 3:
                ChiZhiActivity.onBackClick((ChiZhiActivity) target, view);
                break;
            case 4:
                JiShuanQiActivity.onBackClick((JiShuanQiActivity) target, view);
                break;
            case 5:
                final BaseActivity jiaGeActivity = (JiaGeActivity) target;
                jiaGeActivity.finish();
                break;
            case 6:
                ShouDianTongActivity.onBackClick((ShouDianTongActivity) target, view);
                break;
            case 7:
                ShuiPingActivity.onBackClick((ShuiPingActivity) target, view);
                break;
            case 8:
                final Activity webActivity2 = (WebActivity2) target;
                webActivity2.finish();
                break;
            case 9:
                final BaseActivity zhiNanActivity = (ZhiNanActivity) target;
                zhiNanActivity.finish();
                break;
            case 10:
                ZhiNanZhenActivity.onBackClick((ZhiNanZhenActivity) target, view);
                break;
        }
    }
}
