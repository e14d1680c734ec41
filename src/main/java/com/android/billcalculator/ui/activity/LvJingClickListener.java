/*
 * Click handler for the filter manager screen, with three roles chosen by mode. Mode 0 closes the
 * activity. Mode 1 opens a centred naming popup and dims the window behind it. Any other mode
 * dismisses the popup that mode 1 stored in the activity's popupWindow.
 */
package com.android.billcalculator.ui.activity;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.android.billcalculator.R;

import app.util.ToastUtil;

public final class LvJingClickListener implements View.OnClickListener {
    public final int mode;
    public final LvJingManagerActivity activity;

    public LvJingClickListener(LvJingManagerActivity lvJingManagerActivity, int mode) {
        this.mode = mode;
        this.activity = lvJingManagerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final LvJingManagerActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                activity.finish();
                return;
            case 1:
                // A position of -1 means nothing is selected; the toast is shown and no popup
                // opens.
                if (activity.getSelectedPosition() == -1) {
                    ToastUtil.show("请选择色温");
                    return;
                }
                View popupView = activity.getLayoutInflater().inflate(R.layout.item_popupwindow_lvjingname, null);
                final EditText editText = popupView.findViewById(R.id.et);
                // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height. Passing
                // true as focusable lets the EditText take keyboard input.
                PopupWindow popupWindow = new PopupWindow(popupView, -1, -2, true);
                // A transparent background is set so outside touches reach the popup and dismiss
                // it.
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                popupWindow.setTouchable(true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                // When the popup closes, the mode-0 dismiss listener sets the window alpha back to
                // 1.
                popupWindow.setOnDismissListener(new WindowAlphaResetListener(activity, 0));
                popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                // The popup is stored on the activity so that the close button's listener, a
                // mode-2 instance, can dismiss it later.
                activity.popupWindow = popupWindow;
                // Dim the activity while the popup is shown
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                attributes.alpha = 0.5f;
                window.setAttributes(attributes);
                PopupWindow shownPopup = activity.popupWindow;
                if (shownPopup != null) {
                    View contentView = shownPopup.getContentView();
                    if (contentView != null) {
                        // Focus is requested in a post so it happens after the popup's content has
                        // been attached and laid out.
                        contentView.post(() -> editText.requestFocus());
                    }
                }
                View closeView = popupView.findViewById(R.id.closeRl);
                if (closeView != null) {
                    closeView.setOnClickListener(new LvJingClickListener(activity, 2));
                }
                View okView = popupView.findViewById(R.id.okRl);
                if (okView != null) {
                    // The confirm button gets a mode-1 DispatchClickListener, which is given the
                    // EditText and the activity.
                    okView.setOnClickListener(new DispatchClickListener(1, editText, activity));
                }
                return;
            default:
                // The null check covers the case where no popup has been shown yet.
                PopupWindow currentPopup = activity.popupWindow;
                if (currentPopup != null) {
                    currentPopup.dismiss();
                }
                return;
        }
    }
}
