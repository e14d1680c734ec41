/*
 * Runs one of two jobs for a SuperTextView, picked by mode. Mode 0 loops while view.z is true,
 * posting view.b0 and sleeping between posts, then clears B and calls g() when A is set; any other
 * mode only requests a redraw.
 */
package ui.effects;

import com.coorchice.library.SuperTextView;

public final class AnimationRunnable implements Runnable {

    public final int mode;

    public final com.coorchice.library.SuperTextView view;

    public AnimationRunnable(SuperTextView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                while (view.z) {

                    synchronized (view.b0) {
                        view.post(view.b0);
                    }

                    try {
                        // Integer division, so an a0 of 30 gives a 33 ms sleep; a0 must be
                        // nonzero.
                        Thread.sleep((long) 1000 / view.a0);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // An interrupt clears z, so the loop ends after this pass.
                        view.z = false;
                    }
                }

                view.B = null;
                if (view.A) {
                    view.g();
                }
            } break;
            default: {
                view.postInvalidate();
            } break;
        }

    }

}
