/*
 * Lays out twelve white degree labels in a circle inside the compass container once its size is
 * known. The labels are placed by margins from the container's measured centre and are also
 * collected in the activity's labelViews list.
 */
package com.android.billcalculator.ui.activity;

import android.graphics.Color;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;

public final class CompassLabelLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ZhiNanZhenActivity activity;

    public CompassLabelLayoutListener(ZhiNanZhenActivity zhiNanZhenActivity) {
        this.activity = zhiNanZhenActivity;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        ZhiNanZhenActivity zhiNanZhenActivity = this.activity;
        // Unregistering first makes this run once; later layout passes would otherwise add another
        // twelve labels each time.
        zhiNanZhenActivity.binding.compassContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        RelativeLayout relativeLayout = zhiNanZhenActivity.binding.compassContainer;
        int radius = SizeUtils.dp2px(140.0f);
        int centerX = relativeLayout.getWidth() / 2;
        int centerY = relativeLayout.getHeight() / 2;
        // Place a degree label every 30 degrees around the compass center
        for (int i = 0; i < 360; i += 30) {
            TextView textView = new TextView(zhiNanZhenActivity);
            textView.setText(String.valueOf(i));
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(12.0f);
            // Measuring with 0, 0 (UNSPECIFIED) gives the text's natural size, which is used to
            // centre the label on its point.
            textView.measure(0, 0);
            int measuredWidth = textView.getMeasuredWidth();
            int measuredHeight = textView.getMeasuredHeight();
            double radians = Math.toRadians(i);
            // Zero degrees sits straight above the centre and angles grow clockwise. For example,
            // at i = 90, sin = 1 and cos = 0, so the label centre is radius px right of centerX at
            // the same height as centerY.
            double labelX = (Math.sin(radians) * radius) + centerX;
            int labelTop = (int) ((centerY - (Math.cos(radians) * radius)) - (measuredHeight / 2.0f));
            // -2 is WRAP_CONTENT for both width and height.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
            layoutParams.leftMargin = (int) (labelX - (measuredWidth / 2.0f));
            layoutParams.topMargin = labelTop;
            relativeLayout.addView(textView, layoutParams);
            zhiNanZhenActivity.labelViews.add(textView);
        }
    }
}
