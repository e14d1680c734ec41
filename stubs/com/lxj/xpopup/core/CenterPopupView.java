// Stand-in for XPopup's CenterPopupView (com.github.li-xiaojun:XPopup, not served on Maven
// Central): content centred in the window, in centerPopupContainer (popupWidth wide, or 80% of the
// window by default). Subclasses fill it in addInnerContent(), usually setting contentView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {
    protected FrameLayout centerPopupContainer;
    protected View contentView;

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        centerPopupContainer = new FrameLayout(getContext());
        int width = popupInfo.popupWidth != 0 ? popupInfo.popupWidth
                : (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
        addView(centerPopupContainer, new LayoutParams(width, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addInnerContent();
    }

    @Override
    protected View getPopupContentView() {
        return centerPopupContainer;
    }
}
