// Stand-in for MagicIndicator's WrapPagerIndicator (com.github.hackware1993:MagicIndicator, not
// served on Maven Central): a filled rounded box around the current title's text (padded by
// horizontal/vertical padding), sliding to the next title while the pager scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class WrapPagerIndicator extends View implements IPagerIndicator {
    private int fillColor;
    private int horizontalPadding, verticalPadding;
    private float roundRadius;
    private boolean roundRadiusSet;
    private List<PositionData> positions = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public WrapPagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        horizontalPadding = (int) (10 * density);
        verticalPadding = (int) (6 * density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(fillColor);
        float radius = roundRadiusSet ? roundRadius : rect.height() / 2;
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions.isEmpty()) return;
        PositionData c = positions.get(Math.min(position, positions.size() - 1));
        PositionData n = positions.get(Math.min(position + 1, positions.size() - 1));
        // Both edges move linearly here, whereas MagicIndicator passes the offset through settable
        // start and end interpolators. Past the last title, MagicIndicator extrapolates a position
        // rather than reusing the last one.
        rect.left = c.mContentLeft - horizontalPadding + (n.mContentLeft - c.mContentLeft) * positionOffset;
        rect.right = c.mContentRight + horizontalPadding + (n.mContentRight - c.mContentRight) * positionOffset;
        rect.top = c.mContentTop - verticalPadding;
        rect.bottom = c.mContentBottom + verticalPadding;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
        invalidate();
    }

    public float getRoundRadius() {
        // Stays 0 until set in this stub, while MagicIndicator, when the radius is unset, stores
        // half the box height here on each scroll.
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        roundRadiusSet = true;
        invalidate();
    }

    public int getHorizontalPadding() {
        return horizontalPadding;
    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }

    public int getVerticalPadding() {
        return verticalPadding;
    }

    public void setVerticalPadding(int verticalPadding) {
        this.verticalPadding = verticalPadding;
    }
}
