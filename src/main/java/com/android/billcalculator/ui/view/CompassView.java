/*
 * Draws a single arrow image that circles the view's center at an inset radius and turns to match
 * a heading in degrees. Every constructor loads the image once through init. setAzimuth stores a
 * new heading and invalidates, and onDraw places and rotates the arrow from that stored value. A
 * heading of 0 puts the arrow straight above the center, and larger values move it clockwise.
 */
package com.android.billcalculator.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.android.billcalculator.R;

import com.blankj.utilcode.util.SizeUtils;

public class CompassView extends View {
    private Drawable arrowDrawable;
    /**
     * Heading in degrees, clockwise from the top. Only setAzimuth changes it.
     */
    private float azimuth = 0f;
    
    public CompassView(Context context) {
        super(context);
        init(context);
    }
    
    public CompassView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    
    public CompassView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    
    private void init(Context context) {
        // 加载箭头图片
        arrowDrawable = ContextCompat.getDrawable(context, R.drawable.zn_arrow);
        // The bounds start at (0,0), so onDraw can position the image purely by translating the
        // canvas and can rotate it about half its intrinsic size.
        if (arrowDrawable != null) {
            // 设置箭头尺寸
            arrowDrawable.setBounds(0, 0, 
                arrowDrawable.getIntrinsicWidth(), 
                arrowDrawable.getIntrinsicHeight());
        }
    }
    
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        if (arrowDrawable == null) {
            return;
        }
        
        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;
        
        // 获取箭头图片的实际尺寸
        int arrowWidth = arrowDrawable.getIntrinsicWidth();
        // The radius keeps the arrow's half height plus 20 dp inside the smaller half-dimension.
        // For example, a 600x800 view with a 60 px arrow at density 3 gives 300 - 30 - 60 = 210.
        int arrowHeight = arrowDrawable.getIntrinsicHeight();
        
        // 计算箭头位置，使其在圆周上，距离边缘20dp
        float radius = Math.min(centerX, centerY) - arrowHeight / 2f - SizeUtils.dp2px(20.0F);
        
        // 计算箭头位置（基于方位角）
        // 注意：箭头应该指向正北时显示在上方
        // 将角度转换为弧度时，需要从北方向（0度）开始顺时针计算
        double angleInRadians = Math.toRadians(azimuth);
        // Because screen y grows downward, sin for x and minus cos for y map 0 degrees to straight
        // up and 90 degrees to the right. At 90, the arrow center lands at (centerX + radius,
        // centerY).
        float arrowCenterX = centerX + (float)(radius * Math.sin(angleInRadians));
        float arrowCenterY = centerY - (float)(radius * Math.cos(angleInRadians));
        
        // 保存画布状态
        canvas.save();
        
        // 移动到箭头中心位置
        canvas.translate(arrowCenterX - arrowWidth / 2f, arrowCenterY - arrowHeight / 2f);
        
        // 绕箭头中心点旋转
        canvas.rotate(azimuth, arrowWidth / 2f, arrowHeight / 2f);
        
        // 绘制箭头
        arrowDrawable.draw(canvas);
        
        // 恢复画布状态
        canvas.restore();
    }
    
    /**
     * The value is used as given, so negative headings or headings above 360 simply wrap through
     * sin, cos and rotate.
     */
    public void setAzimuth(float azimuth) {
        this.azimuth = azimuth;
        invalidate();
    }
}
