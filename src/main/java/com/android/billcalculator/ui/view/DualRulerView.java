/*
 * Paints two vertical rulers at physical scale on a transparent background, with centimetres along
 * the left edge and inches along the right. init derives pixels per inch and pixels per centimetre
 * once from the display's horizontal density. onDraw hands these scales to one drawer per side.
 * Both rulers begin 100 px from the top and mark ten whole units, each split into ten minor ticks
 * with a longer middle tick, so the inch ruler runs about 2.54 times as far down as the centimetre
 * one.
 */
package com.android.billcalculator.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DualRulerView extends View {
    private Paint linePaint;
    private Paint textPaint;
    private float pixelsPerInch;
    private float pixelsPerCm;
    
    public DualRulerView(Context context) {
        super(context);
        init(context);
    }
    
    public DualRulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    
    public DualRulerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    
    private void init(Context context) {
        // 获取设备的DPI信息
        float xdpi = context.getResources().getDisplayMetrics().xdpi;
        pixelsPerInch = xdpi;
        // There are 2.54 cm per inch. With an xdpi of 420, a centimetre is about 165.4 px and each
        // millimetre tick is about 16.5 px apart.
        pixelsPerCm = xdpi / 2.54f;
        
        // 初始化画笔
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(2);
        
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        // Paint text size is in raw pixels, so the labels are not scaled by screen density.
        textPaint.setTextSize(32);
        textPaint.setTextAlign(Paint.Align.CENTER);
        
        setBackgroundColor(Color.TRANSPARENT);
    }
    
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        int width = getWidth();
        int height = getHeight();
        
        // 左侧显示cm
        drawCmRuler(canvas, 20, height);
        
        // 右侧显示英寸
        drawInchRuler(canvas, width - 20, height);
    }
    
    private void drawCmRuler(Canvas canvas, float x, int height) {
        // 绘制cm刻度
        float startY = 100; // 从顶部开始留出空间
        float cmHeight = pixelsPerCm;
        
        // Eleven major lines, 0 through 10, bound ten whole centimetres. The 0 line gets no label,
        // and the last line gets no minor ticks, so nothing is drawn past 10 cm.
        for (int i = 0; i <= 10; i++) {
            float y = startY + i * cmHeight;
            
            // 大刻度
            canvas.drawLine(x, y, x + 80, y, linePaint);
            
            // 数字
            if (i > 0) {
                // The label is centered 110 px right of the line start, which is 30 px beyond the
                // 80 px tick. It is shifted 10 px down to sit roughly level with the line.
                canvas.drawText(String.valueOf(i), x + 110, y + 10, textPaint);
            }
            
            // 小刻度
            if (i < 10) {
                for (int j = 1; j < 10; j++) {
                    float minorY = y + j * (cmHeight / 10);
                    // Minor ticks at j from 1 to 9 split the centimetre into millimetres, and j ==
                    // 5 is the half-centimetre mark.
                    float minorLineLength = j == 5 ? 50f : 30f; // 1mm刻度，5mm更长
                    canvas.drawLine(x, minorY, x + minorLineLength, minorY, linePaint);
                }
            }
        }
    }
    
    private void drawInchRuler(Canvas canvas, float x, int height) {
        // 绘制英寸刻度
        float startY = 100; // 从顶部开始留出空间，与cm对齐
        float inchHeight = pixelsPerInch;
        
        for (int i = 0; i <= 10; i++) {
            float y = startY + i * inchHeight;
            
            // 大刻度（数字在左侧）
            canvas.drawLine(x, y, x - 80, y, linePaint);
            
            // 数字（放在线段左侧）
            if (i > 0) {
                // Mirrors the centimetre ruler. Ticks and labels extend leftward from x, which
                // sits 20 px inside the right edge, and the minor ticks mark tenths of an inch.
                canvas.drawText(String.valueOf(i), x - 110, y + 10, textPaint);
            }
            
            // 小刻度
            if (i < 10) {
                for (int j = 1; j < 10; j++) {
                    float minorY = y + j * (inchHeight / 10);
                    float minorLineLength = j == 5 ? 50f : 30f; // 1/10英寸，5/10更长
                    canvas.drawLine(x, minorY, x - minorLineLength, minorY, linePaint);
                }
            }
        }
    }
}
