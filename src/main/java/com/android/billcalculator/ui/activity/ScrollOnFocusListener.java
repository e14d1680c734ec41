/*
 * Focus listener that, 100 ms after a view gains focus, runs a mode-0 DispatchClickListener built
 * from the anchor view and the scroll view.
 */
package com.android.billcalculator.ui.activity;

import android.view.View;
import android.widget.ScrollView;

public final class ScrollOnFocusListener implements View.OnFocusChangeListener {
    public final View anchorView;
    public final ScrollView scrollView;

    public ScrollOnFocusListener(View view, ScrollView scrollView) {
        this.anchorView = view;
        this.scrollView = scrollView;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // Losing focus schedules nothing.
        if (hasFocus) {
            view.postDelayed(() -> new DispatchClickListener(0, anchorView, scrollView).onClick(view), 100L);
        }
    }
}
