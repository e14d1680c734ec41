/*
 * Hosts the level screen: it inflates the layout, sizes the status bar spacer and wires the back
 * row to close the activity. It forwards onPause and onResume to levelView, so that view is paused
 * and resumed together with the activity.
 */
package com.android.billcalculator.ui.activity;

import android.os.Bundle;
import android.view.View;

import app.listener.FinishActivityClickListener;

import com.android.billcalculator.databinding.ActivityShuipingBinding;

public class ShuiPingActivity extends BaseActivity {
    public ActivityShuipingBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShuipingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarHeight(binding.viewTop);
        // The back row's listener gets this activity with mode 7, and the tap ends in onBackClick
        // below.
        binding.backRl.setOnClickListener(new FinishActivityClickListener(this, 7));
    }

    private void finishFromClick(View view) {
        finish();
    }

    // Called by the back button's click listener
    public static void onBackClick(ShuiPingActivity activity, View view) {
        activity.finishFromClick(view);
    }

    @Override
    public final void onPause() {
        // super runs first and then levelView; onResume keeps the same order, so the view's calls
        // follow the activity's own lifecycle steps.
        super.onPause();
        binding.levelView.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        binding.levelView.onResume();
    }
}
