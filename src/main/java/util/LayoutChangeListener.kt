/*
 * Registered as a global-layout listener, it runs after every layout pass but reports only real
 * changes in the measured height.
 */
package util

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import keyboard.KeyboardState

/**
 * Measures the soft keyboard on each layout of [decorView]: the part of the window below the
 * visible frame. Stores it in [KeyboardState.keyboardHeight] and calls [onChange] when it changes.
 */
class LayoutChangeListener(
    private val decorView: View,
    private val onChange: (Int) -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val visible = Rect()
        decorView.getWindowVisibleDisplayFrame(visible)
        // Example: a root height of 2400 with a visible bottom of 1500 gives 900. A frame that
        // reaches past the root would give a negative number, and that is clamped to 0.
        val height = (decorView.rootView.height - visible.bottom).coerceAtLeast(0)
        if (height != KeyboardState.keyboardHeight) {
            KeyboardState.keyboardHeight = height
            onChange(height)
        }
    }
}
