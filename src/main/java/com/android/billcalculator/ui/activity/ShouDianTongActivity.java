package com.android.billcalculator.ui.activity;

import android.os.Bundle;
import android.view.View;

import app.listener.FinishActivityClickListener;

import com.android.billcalculator.databinding.ActivityShoudiantongBinding;

import util.FlashlightScreenGuard;

public class ShouDianTongActivity extends BaseActivity {
    public ActivityShoudiantongBinding binding;

    public boolean switchOn = false;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShoudiantongBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarHeight(binding.viewTop);
        binding.backRl.setOnClickListener(new FinishActivityClickListener(this, 6));
        // TorchToggleClickListener mode 0 handles taps on switchImg. switchOn starts false on
        // every creation.
        binding.switchImg.setOnClickListener(new TorchToggleClickListener(this, 0));
        // Paired with FlashlightScreenGuard.detach in onDestroy. Keep both lifecycle points in step when
        // moving either.
        FlashlightScreenGuard.attach(this);
    }

    private void finishFromClick(View view) {
        finish();
    }

    // Called by the back button's click listener
    public static void onBackClick(ShouDianTongActivity activity, View view) {
        activity.finishFromClick(view);
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        FlashlightScreenGuard.detach(this);
    }
}
