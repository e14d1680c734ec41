/*
 * Shows a bubble level: three concentric rings, a crosshair, and a filled bubble whose offset from
 * the center follows the accelerometer. Listening starts in the constructor, and the host stops
 * and restarts it through onPause and onResume. Each sensor event converts the x and y gravity
 * components into a bubble offset clamped to the outer ring, then invalidates. onDraw recomputes
 * the geometry from the current size and paints the bubble at that offset.
 */
package com.android.billcalculator.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.view.View;

public class LevelView extends View implements SensorEventListener {
    private Paint circlePaint;
    private Paint linePaint;
    private Paint bubblePaint;
    private float centerX, centerY;
    /**
     * Set only in onDraw, so it is zero until the first draw, and any sensor event before then
     * produces a zero offset.
     */
    private float maxRadius;
    private float bubbleX = 0, bubbleY = 0;
    
    private SensorManager sensorManager;

    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setColor(Color.WHITE);
        circlePaint.setStrokeWidth(5);
        
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(2);
        
        bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bubblePaint.setColor(Color.parseColor("#E99470"));
        
        // 初始化传感器 - 使用加速度传感器
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        centerX = getWidth() / 2f;
        centerY = getHeight() / 2f;
        // The outer ring is 80% of the smaller half-dimension. The inner rings are 60% and 30% of
        // that, and the bubble radius is 15%.
        maxRadius = Math.min(centerX, centerY) * 0.8f;
        
        // 绘制三个同心圆
        canvas.drawCircle(centerX, centerY, maxRadius, circlePaint);
        canvas.drawCircle(centerX, centerY, maxRadius * 0.6f, circlePaint);
        canvas.drawCircle(centerX, centerY, maxRadius * 0.3f, circlePaint);
        
        // 绘制十字线
        canvas.drawLine(centerX - maxRadius, centerY, centerX + maxRadius, centerY, linePaint);
        canvas.drawLine(centerX, centerY - maxRadius, centerX, centerY + maxRadius, linePaint);
        
        // 绘制水泡
        canvas.drawCircle(centerX + bubbleX, centerY + bubbleY, maxRadius * 0.15f, bubblePaint);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        
        // 将重力加速度转换为气泡位置 - 限制在最大半径内
        bubbleX = -x / 9.8f * maxRadius;
        bubbleY = y / 9.8f * maxRadius;
        
        // 限制气泡移动范围
        float distance = (float) Math.sqrt(bubbleX * bubbleX + bubbleY * bubbleY);
        // Scales the offset back onto the outer ring while keeping its direction. For example, x =
        // -9.8 and y = 9.8 give (R, R) with a distance of about 1.414R, which is rescaled to about
        // (0.707R, 0.707R). A zero distance never reaches the division.
        if (distance > maxRadius) {
            bubbleX = bubbleX / distance * maxRadius;
            bubbleY = bubbleY / distance * maxRadius;
        }
        
        invalidate();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}

    /**
     * The view does not stop listening by itself, so the host must call this and onResume from its
     * own lifecycle.
     */
    public void onPause() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    public void onResume() {
        if (sensorManager != null) {
            Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }
    }
}
