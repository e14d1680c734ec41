// Stand-in for XPopup's BottomPopupView (com.github.li-xiaojun:XPopup, not served on Maven
// Central): content at the bottom of the window, full width, in bottomPopupContainer.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {
    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        bottomPopupContainer = new FrameLayout(getContext());
        addView(bottomPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        addInnerContent();
    }

    @Override
    protected View getPopupContentView() {
        return bottomPopupContainer;
    }
}
