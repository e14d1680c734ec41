/*
 * Runnable posted to the calculator's scroll views that scrolls one display to its right end: mode
 * 0 scrolls the input line, and any other mode scrolls the result line.
 */
package com.android.billcalculator.ui.activity;

public final class JiShuanScrollTask implements Runnable {

    public final int mode;
    public final JiShuanQiActivity activity;

    public JiShuanScrollTask(JiShuanQiActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                JiShuanQiActivity.scrollInputToEnd(activity);
                return;
        }
        JiShuanQiActivity.scrollResultToEnd(activity);
    }
}
