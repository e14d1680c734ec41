/*
 * Lets the user drag downward to mark a full-width horizontal band, and keeps the last completed
 * band. On a press, touch handling records startY, and it moves endY only while the finger is
 * below that point. onDraw shows the live band during a drag and the stored selectedRect
 * afterwards. Callers read the stored band through getSelectedRect and reset it through
 * clearSelection.
 */
package com.android.billcalculator.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class VerticalSelectView extends View {
    private Paint fillPaint;
    private float startY;
    private float endY;
    private boolean isSelecting;
    /**
     * The last completed selection. It is changed in place and never reassigned.
     */
    private RectF selectedRect;
    
    public VerticalSelectView(Context context) {
        super(context);
        init();
    }
    
    public VerticalSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    
    public VerticalSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    
    private void init() {
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#174180"));
        fillPaint.setAlpha(180); // 半透明
        
        selectedRect = new RectF();
        setBackgroundColor(Color.TRANSPARENT);
    }
    
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        // 绘制选中的矩形
        if (isSelecting && endY > startY) {
            // A press alone leaves endY equal to startY, so nothing appears until the finger moves
            // down.
            canvas.drawRect(0, startY, getWidth(), endY, fillPaint);
        }
        
        // 绘制已选择的区域
        if (!isSelecting && !selectedRect.isEmpty()) {
            // The stored band is hidden while a new drag is in progress.
            canvas.drawRect(selectedRect, fillPaint);
        }
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float y = event.getY();
        
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = y;
                endY = y;
                isSelecting = true;
                invalidate();
                return true;
                
            case MotionEvent.ACTION_MOVE:
                // Only positions below the press point are taken, so the band can shrink back
                // toward startY but never invert.
                if (y > startY) {
                    endY = y;
                    invalidate();
                }
                return true;
                
            case MotionEvent.ACTION_UP:
                // A release at or above startY skips the update, leaving any earlier selection in
                // place.
                if (y > startY) {
                    endY = y;
                    updateSelectedRect();
                }
                isSelecting = false;
                invalidate();
                return true;
        }
        
        return super.onTouchEvent(event);
    }
    
    private void updateSelectedRect() {
        // The width is read at release time, so a later resize does not change the stored
        // rectangle.
        selectedRect.set(0, startY, getWidth(), endY);
    }
    
    public void clearSelection() {
        selectedRect.setEmpty();
        invalidate();
    }
    
    public RectF getSelectedRect() {
        // Returns a copy, so changes made by callers do not reach the stored selection.
        return new RectF(selectedRect);
    }
}
