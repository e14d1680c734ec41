/*
 * Shows the chizhi layout, sizes the status bar spacer through setStatusBarHeight on viewTop, and
 * closes the activity when the back row is tapped.
 */
package com.android.billcalculator.ui.activity;

import android.os.Bundle;
import android.view.View;

import app.listener.FinishActivityClickListener;

import com.android.billcalculator.databinding.ActivityChizhiBinding;

public class ChiZhiActivity extends BaseActivity {
    public ActivityChizhiBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChizhiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarHeight(binding.viewTop);
        // The listener gets this activity with mode 3. The back tap then reaches the static
        // onBackClick below.
        binding.backRl.setOnClickListener(new FinishActivityClickListener(this, 3));
    }

    /**
     * This method is private and is reached only through onBackClick. The view argument is not
     * used.
     */
    private void finishFromClick(View view) {
        finish();
    }

    // Called by the back button's click listener
    public static void onBackClick(ChiZhiActivity activity, View view) {
        activity.finishFromClick(view);
    }

}
