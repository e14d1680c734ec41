// Stand-in for MagicIndicator's CommonNavigator (com.github.hackware1993:MagicIndicator, not served
// on Maven Central): a row of titles from a CommonNavigatorAdapter with the adapter's indicator
// drawn over the same area. Adjust mode shares the width out evenly; otherwise the row scrolls
// and keeps the selected title in view. Page events move the indicator and the title states.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private int leftPadding, rightPadding;
    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;
    private final List<PositionData> positions = new ArrayList<>();
    private int selected;
    private int scrollState;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            init();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter == adapter) return;
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        init();
    }

    public boolean getAdjustMode() {
        return adjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public int getLeftPadding() {
        return leftPadding;
    }

    public void setLeftPadding(int leftPadding) {
        this.leftPadding = leftPadding;
    }

    public int getRightPadding() {
        return rightPadding;
    }

    public void setRightPadding(int rightPadding) {
        this.rightPadding = rightPadding;
    }

    public IPagerTitleView getPagerTitleView(int index) {
        return titleContainer == null ? null : (IPagerTitleView) titleContainer.getChildAt(index);
    }

    private void init() {
        removeAllViews();
        positions.clear();
        indicator = null;
        if (adapter == null) return;
        Context context = getContext();
        FrameLayout area = new FrameLayout(context);
        titleContainer = new LinearLayout(context);
        titleContainer.setPadding(leftPadding, 0, rightPadding, 0);
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View title = (View) adapter.getTitleView(context, i);
            LinearLayout.LayoutParams lp = adjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            titleContainer.addView(title, lp);
        }
        IPagerIndicator newIndicator = adapter.getIndicator(context);
        if (newIndicator instanceof View) {
            indicator = newIndicator;
            area.addView((View) newIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        area.addView(titleContainer, new LayoutParams(adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        if (adjustMode) {
            scrollView = null;
            addView(area, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(context);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.addView(area, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (selected >= count) selected = Math.max(0, count - 1);
        applySelection();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (titleContainer == null) return;
        positions.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View v = titleContainer.getChildAt(i);
            PositionData p = new PositionData();
            p.mLeft = v.getLeft();
            p.mTop = v.getTop();
            p.mRight = v.getRight();
            p.mBottom = v.getBottom();
            int[] content = contentBounds(v);
            p.mContentLeft = p.mLeft + content[0];
            p.mContentTop = p.mTop + content[1];
            p.mContentRight = p.mLeft + content[2];
            p.mContentBottom = p.mTop + content[3];
            positions.add(p);
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(positions);
            if (scrollState == 0) indicator.onPageScrolled(selected, 0f, 0);
        }
        scrollToSelected();
    }

    /** Text bounds of a title, relative to the title view: left, top, right, bottom. */
    private static int[] contentBounds(View v) {
        if (v instanceof BadgePagerTitleView && ((BadgePagerTitleView) v).getInnerPagerTitleView() instanceof View) {
            View inner = (View) ((BadgePagerTitleView) v).getInnerPagerTitleView();
            int[] b = contentBounds(inner);
            return new int[]{b[0] + inner.getLeft(), b[1] + inner.getTop(), b[2] + inner.getLeft(), b[3] + inner.getTop()};
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            Paint.FontMetrics fm = t.getPaint().getFontMetrics();
            int textWidth = (int) t.getPaint().measureText(t.getText().toString());
            int textHeight = (int) (fm.descent - fm.ascent);
            int cx = v.getWidth() / 2, cy = v.getHeight() / 2;
            return new int[]{cx - textWidth / 2, cy - textHeight / 2, cx + textWidth / 2, cy + textHeight / 2};
        }
        return new int[]{0, 0, v.getWidth(), v.getHeight()};
    }

    private void applySelection() {
        if (titleContainer == null) return;
        int count = titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) titleContainer.getChildAt(i);
            if (i == selected) {
                title.onEnter(i, count, 1f, false);
                title.onSelected(i, count);
            } else {
                title.onLeave(i, count, 1f, false);
                title.onDeselected(i, count);
            }
        }
    }

    private void scrollToSelected() {
        if (scrollView == null || selected >= positions.size()) return;
        PositionData p = positions.get(selected);
        scrollView.smoothScrollTo(p.horizontalCenter() - getWidth() / 2, 0);
    }

    /**
     * The title row does not follow the drag here; it scrolls only on layout and selection,
     * whereas MagicIndicator's CommonNavigator by default scrolls it in step with positionOffset.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (titleContainer == null) return;
        int count = titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) titleContainer.getChildAt(i);
            if (i == position) title.onLeave(i, count, positionOffset, true);
            else if (i == position + 1) title.onEnter(i, count, positionOffset, true);
            else title.onLeave(i, count, 1f, true);
        }
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        if (titleContainer == null) return;
        int count = titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) titleContainer.getChildAt(i);
            if (i == position) title.onSelected(i, count);
            else title.onDeselected(i, count);
        }
        if (scrollState == 0) {
            applySelection();
            if (indicator != null) indicator.onPageScrolled(position, 0f, 0);
        }
        if (indicator != null) indicator.onPageSelected(position);
        scrollToSelected();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (indicator != null) indicator.onPageScrollStateChanged(state);
    }

    @Override
    public void onAttachToMagicIndicator() {
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        if (adapter != null) adapter.notifyDataSetChanged();
    }
}
