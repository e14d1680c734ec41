/*
 * Window insets listener that picks one of two static handlers by mode and returns the insets that
 * handler produces to the view that dispatched them.
 */
package com.weltetra.wslib;

import android.view.View;
import android.view.WindowInsets;

import com.weltetra.wslib.ui.BaseActivity;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    // Selects which insets handler is applied.
    public final int mode;
    public WindowInsetsListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // Mode 0 applies navigation bar padding; any other value uses the immersive handling in
        // BaseActivity.
        switch (this.mode){
            case 0:
                return WSUtils.applyNavigationBarPaddingListener(view, windowInsets);
            default:
                return BaseActivity.applyImmersiveInsets(view, windowInsets);
        }
    }
}
