/*
 * Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api; a vendor AAR that Maven Central does not
 * serve), written from the calls in com.milaVo.KS.ZszmKSAdNativeWrapper: members it calls only.
 * An ad loads for any positive position id, shows a plain view and reports shown, closed and,
 * for a reward video, rewarded.
 */
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/** The plain full-screen view every stand-in ad shows: a label and one button. */
final class AdViews {
    /** Content description of the button (close or skip), for whoever taps it. */
    static final String BUTTON = "ad_button";
    /** How long a splash ad stays and a reward video plays, in ms. */
    static final long PLAY_MS = 3000;

    private AdViews() {
    }

    static FrameLayout create(Context context, String label, String button, View.OnClickListener onButton) {
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.DKGRAY);
        root.setClickable(true);
        TextView text = new TextView(context);
        text.setText(label);
        text.setTextColor(Color.WHITE);
        root.addView(text, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        TextView action = new TextView(context);
        action.setText(button);
        action.setTextColor(Color.WHITE);
        action.setPadding(24, 24, 24, 24);
        action.setContentDescription(BUTTON);
        action.setOnClickListener(onButton);
        root.addView(action, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        return root;
    }

    /** Puts the view over the activity's content. */
    static void cover(Activity activity, View view) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(view, new ViewGroup.LayoutParams(-1, -1));
    }

    static void remove(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
