/*
 * Paints a pressed-state fill on a SuperTextView. onTouch sets pressed on down, clears it on up or
 * cancel, swaps the text color between the pressed and normal values, and requests a redraw. draw
 * then fills a rounded rectangle in fillColor only while pressed is true. path and rect are
 * created on the first pressed draw and reused afterwards, and paint must already be set by then.
 */
package ui.pressfx;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;

import ui.effects.TextEffect;

import com.coorchice.library.SuperTextView;

public final class PressEffect extends TextEffect {

    public int fillColor;

    public int pressTextColor;

    public int normalTextColor;

    public boolean pressed;

    public Path path;

    public RectF rect;

    public Paint paint;

    @Override
    public final void onTouch(com.coorchice.library.SuperTextView view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // -99 marks a color that has not been set
                if (normalTextColor == -99) {
                    // Captured on the first press only; later presses keep that first value.
                    normalTextColor = view.getCurrentTextColor();
                }
                if (pressTextColor != -99 && view.getCurrentTextColor() != pressTextColor) {
                    view.setTextColor(pressTextColor);
                }
                pressed = true;
                view.postInvalidate();
            } break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // Restores only when a normal color exists and differs from the current one, so no
                // needless setTextColor call is made.
                if (normalTextColor != -99 && view.getCurrentTextColor() != normalTextColor) {
                    view.setTextColor(normalTextColor);
                }
                pressed = false;
                view.postInvalidate();
                break;
            }
        }
    }

    @Override
    public final void draw(com.coorchice.library.SuperTextView view, Canvas canvas) {
        if (pressed) {
            if (path == null) {
                path = new Path();
            } else {
                path.reset();
            }
            if (rect == null) {
                rect = new RectF();
            } else {
                rect.setEmpty();
            }
            float strokeWidth = view.getStrokeWidth();
            // Insets by the stroke width on each side, so a 100 by 40 view with stroke 2 gives the
            // rectangle 2, 2, 98, 38.
            rect.set(
                    strokeWidth,
                    strokeWidth,
                    view.getWidth() - strokeWidth,
                    view.getHeight() - strokeWidth
            );
            path.addRoundRect(rect, view.getCorners(), Path.Direction.CW);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor);
            canvas.drawPath(path, paint);
        }
    }

}
