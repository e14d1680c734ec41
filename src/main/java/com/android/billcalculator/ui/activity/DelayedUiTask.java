/*
 * Timer task that hops back onto the activity's UI thread and runs a SplashTask carrying a mode.
 */
package com.android.billcalculator.ui.activity;

import java.util.TimerTask;

public final class DelayedUiTask extends TimerTask {
    public final int mode;
    public final SplashActivity activity;

    public DelayedUiTask(SplashActivity splashActivity, int mode) {
        this.mode = mode;
        this.activity = splashActivity;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        SplashActivity splashActivity = this.activity;
        switch (this.mode) {
            case 0:
                splashActivity.runOnUiThread(new SplashTask(splashActivity, 0));
                return;
            default:
                splashActivity.runOnUiThread(new SplashTask(splashActivity, 1));
                return;
        }
    }
}
