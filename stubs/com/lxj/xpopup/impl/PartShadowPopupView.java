// Stand-in for XPopup's PartShadowPopupView (com.github.li-xiaojun:XPopup, not served on Maven
// Central): content shown just below the anchor (XPopup.Builder.atView), the dim shadow covering
// only the window below the anchor; content goes into attachPopupContainer.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    public FrameLayout attachPopupContainer;

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        attachPopupContainer = new FrameLayout(getContext());
        addView(attachPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        addInnerContent();
    }

    @Override
    protected void onShow() {
        View anchor = popupInfo.atView;
        if (anchor == null) return;
        int[] anchorAt = new int[2];
        int[] decorAt = new int[2];
        anchor.getLocationInWindow(anchorAt);
        ((View) getParent()).getLocationInWindow(decorAt);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        // The content always goes below the anchor here; the library's view opens above it when
        // the anchor sits in the window's lower half.
        lp.topMargin = anchorAt[1] - decorAt[1] + anchor.getHeight();
        setLayoutParams(lp);
    }

    @Override
    protected View getPopupContentView() {
        return attachPopupContainer;
    }
}
