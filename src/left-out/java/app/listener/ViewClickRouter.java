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
import com.android.billcalculator.ui.frag.AboutFrag;
import com.android.billcalculator.ui.frag.ComplaintDetailsFrag;
import com.weltetra.wslib.ui.AgentwebAct;
import com.weltetra.wslib.ui.RecordAudioAct;
import com.weltetra.wslib.ui.frag.LogoffFrag;
import com.weltetra.wslib.widget.ImgSwitch;
import com.weltetra.wslib.widget.MenuLayout;
import com.weltetra.wslib.widget.WActionBar;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.luck.lib.camerax.CustomCameraView;
import com.smartdigimkt.sdk.basead.ui.h5template.WTWebViewSplashATView;

/**
 * Routes a view click to the handler selected by {@code kind}.
 */
public final class ViewClickRouter implements View.OnClickListener {
    /**
     * Fixed at construction, so one instance always routes to the same handler. Values 0 to 18
     * pick a case, and any other value goes to the default branch.
     */
    public final int kind;
    /**
     * Its runtime type must match the cast used for this kind. A mismatch throws
     * ClassCastException on the first click, not at construction.
     */
    public final Object target;

    public ViewClickRouter(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        final int id = this.kind;
        final Object target = this.target;
        switch (id) {
            case 0:
                // Handlers are static and get both the target and the clicked view, so one
                // listener class serves many unrelated screens.
                AboutFrag.onIconClick((AboutFrag) target, view);
                break;
            case 1:
                ComplaintDetailsFrag.onSubmitClick((ComplaintDetailsFrag) target, view);
                break;
            case 2:
                // Cases 2, 5, 8 and 9 close the target activity themselves instead of calling a
                // handler.
                final BaseActivity baoXiuFuWuActivity = (BaoXiuFuWuActivity) target;
                baoXiuFuWuActivity.finish();
                break;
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
            case 11:
                AgentwebAct.onBackClicked((AgentwebAct) target, view);
                break;
            case 12:
                RecordAudioAct.onStartClick((RecordAudioAct) target, view);
                break;
            case 13:
                LogoffFrag.onSubmitClick((LogoffFrag) target, view);
                break;
            case 14:
                ImgSwitch.onSwitchClick((ImgSwitch) target, view);
                break;
            case 15:
                MenuLayout.onItemClick((MenuLayout) target, view);
                break;
            case 16:
                WActionBar.onBackClick((WActionBar) target, view);
                break;
            case 17:
                ((WTWebViewSplashATView) target).b(view);
                break;
            case 18:
                CustomCameraView.a((CustomCameraView) target, view);
                break;
            // Any unlisted kind, including a negative one, treats the target as a
            // BaseLoadMoreModule.
            default:
                BaseLoadMoreModule.b((BaseLoadMoreModule) target, view);
        }
    }
}
