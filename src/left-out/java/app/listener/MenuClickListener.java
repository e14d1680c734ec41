package app.listener;

import android.view.View;

import app.util.ToastUtil;
import com.android.billcalculator.ui.frag.ContactFrag;
import com.weltetra.wslib.WStandardKt;
import com.weltetra.wslib.ui.popup.Alert;

/**
 * Routes a menu click to the handler selected by {@code kind}.
 */
public final class MenuClickListener implements View.OnClickListener {
    /**
     * No target is held, so every handler here works only from the clicked view.
     */
    public final int kind;

    public MenuClickListener(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(final View view) {
        final int id = this.kind;
        // Kinds 0 to 2 open pages through ContactFrag, and kinds 3 to 7 only show a toast. Kinds 8
        // to 12 delegate to WStandardKt, and kind 13 and every other value go to Alert.Companion.
        switch (id) {
            case 0:
                ContactFrag.openContactPage(view);
                break;
            case 1:
                ContactFrag.openComplainPage(view);
                break;
            case 2:
                ContactFrag.openBillPage(view);
                break;
            case 3:
                // Cases 3 to 7 show a fixed text and open nothing, unlike cases 8 to 12 for the
                // same menu entries.
                ToastUtil.show("意见反馈");
                break;
            case 4:
                ToastUtil.show("用户协议");
                break;
            case 5:
                ToastUtil.show("关于我们");
                break;
            case 6:
                ToastUtil.show("隐私政策");
                break;
            case 7:
                ToastUtil.show("设置");
                break;
            case 8:
                WStandardKt.onFeedbackClick(view);
                break;
            case 9:
                WStandardKt.onAgreementClick(view);
                break;
            case 10:
                WStandardKt.onAboutClick(view);
                break;
            case 11:
                WStandardKt.onPrivacyClick(view);
                break;
            case 12:
                WStandardKt.onSettingsClick(view);
                break;
            case 13:
                ((Alert.Companion) null).openPrivacyPolicy(view);
                break;
            default:
                ((Alert.Companion) null).openUserAgreement(view);
                break;
        }
    }
}
