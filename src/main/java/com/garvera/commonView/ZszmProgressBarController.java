/*
 * Keeps progress, the running flag and the tick Runnable, all driven by a Handler on the main
 * looper. start() posts the first tick after one interval; each tick adds step, clamps the result
 * to 100 and posts itself again while running; pause() clears the flag and removes the queued
 * tick. Any View may be passed in, but only a ProgressBar gets setMax and setProgress; other views
 * depend on the listener alone. There is no reset, so once progress reaches 100, start() does
 * nothing.
 */
package com.garvera.commonView;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Drives a progress view from 0 to 100: every interval ms the progress grows by step and the
 * listener hears it; at 100 it stops and calls onStop. pause() holds it, start() goes on from
 * where it stood.
 */
public class ZszmProgressBarController {
    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int step = 1;
    private int interval = 100;
    private int progress = 0;
    private boolean running = false;
    private OnProgressChangedListener listener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Stops a tick that was already running or queued when pause() cleared the flag.
            if (!running) {
                return;
            }
            // The clamp makes the last step land exactly on 100: with step 30 the values are 30,
            // 60, 90 and then 100 on the fourth tick, which also calls onStop. A step of 0 or less
            // never reaches 100, so onStop never comes.
            progress = Math.min(100, progress + step);
            if (view instanceof ProgressBar) {
                ((ProgressBar) view).setProgress(progress);
            }
            if (listener != null) {
                listener.onProgressChanged(progress);
            }
            if (progress >= 100) {
                running = false;
                if (listener != null) {
                    listener.onStop();
                }
            } else if (running) {
                // running is checked again because onProgressChanged may have called pause();
                // posting the tick again would then restart a paused controller.
                handler.postDelayed(this, interval);
            }
        }
    };

    public ZszmProgressBarController(View view) {
        this.view = view;
        if (view instanceof ProgressBar) {
            ((ProgressBar) view).setMax(100);
        }
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public int getProgress() {
        return progress;
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (running || progress >= 100) {
            return;
        }
        running = true;
        // The first change shows only after one interval. With the defaults (step 1, interval 100)
        // progress reaches 100 after 100 ticks, about ten seconds. A step or interval set while
        // running applies from the next tick.
        handler.postDelayed(tick, interval);
    }

    public void pause() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public interface OnProgressChangedListener {
        void onStop();

        void onProgressChanged(int progress);
    }
}
