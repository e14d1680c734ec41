/*
 * Back-press handler that needs two presses within one second. The first press shows a toast and
 * records the time in the activity's lastTime; a second press soon after sends the task to the
 * background.
 */
package com.android.billcalculator.ui.activity;

import androidx.activity.OnBackPressedCallback;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

public final class DoubleBackExitCallback extends OnBackPressedCallback {
    public final MainActivity2 activity;

    public DoubleBackExitCallback(MainActivity2 mainActivity2) {
        super(true);
        this.activity = mainActivity2;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        MainActivity2 mainActivity2 = this.activity;
        // A gap under 1000 ms counts as the second press. moveTaskToBack(true) backgrounds the
        // task without finishing the activity.
        if (TimeUtils.getNowMills() - mainActivity2.lastTime < 1000) {
            mainActivity2.moveTaskToBack(true);
        } else {
            ToastUtils.showShort("再按一次退出！", new Object[0]);
            mainActivity2.lastTime = TimeUtils.getNowMills();
        }
    }
}
