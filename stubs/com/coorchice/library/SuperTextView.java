// Stand-in for SuperTextView (com.github.chenBingX:SuperTextView, not served on Maven Central):
// a TextView that paints a solid rounded background behind its text. Only the members the app
// calls: the two constructors, setSolid(int), setCorner(float), the border (setStrokeWidth,
// setStrokeColor) and setShaderEnable(boolean).
package com.coorchice.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

public class SuperTextView extends TextView {
    private final Paint solidPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int solid;
    private float corner;
    private float strokeWidth;
    private boolean shaderEnable;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        solidPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    /** Width of the border around the background, in px; 0 draws none. */
    public SuperTextView setStrokeWidth(float width) {
        strokeWidth = width;
        invalidate();
        return this;
    }

    public SuperTextView setStrokeColor(int color) {
        strokePaint.setColor(color);
        invalidate();
        return this;
    }

    /**
     * Paints the background with its gradient shader instead of the solid colour. No shader colours
     * are set here (both stay transparent), so with the shader on no fill is drawn.
     */
    public SuperTextView setShaderEnable(boolean enable) {
        shaderEnable = enable;
        invalidate();
        return this;
    }

    /** Fill colour of the rounded background; 0 (transparent) paints nothing. */
    public SuperTextView setSolid(int color) {
        solid = color;
        invalidate();
        return this;
    }

    /** Corner radius of the background, in px. */
    public SuperTextView setCorner(float radius) {
        corner = radius;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (solid != 0 && !shaderEnable) {
            solidPaint.setColor(solid);
            bounds.set(0, 0, getWidth(), getHeight());
            canvas.drawRoundRect(bounds, corner, corner, solidPaint);
        }
        if (strokeWidth > 0) {
            strokePaint.setStrokeWidth(strokeWidth);
            bounds.set(strokeWidth / 2, strokeWidth / 2, getWidth() - strokeWidth / 2, getHeight() - strokeWidth / 2);
            canvas.drawRoundRect(bounds, corner, corner, strokePaint);
        }
        super.onDraw(canvas);
    }
}
