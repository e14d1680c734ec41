// Stand-in for MagicIndicator's PositionData (com.github.hackware1993:MagicIndicator, not served on
// Maven Central): where one title sits in the navigator (whole view and its text), in px.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/**
 * MagicIndicator also gives contentWidth, contentHeight and verticalCenter, which this stub lacks.
 */
public class PositionData {
    public int mLeft, mTop, mRight, mBottom;
    public int mContentLeft, mContentTop, mContentRight, mContentBottom;

    public int width() {
        return mRight - mLeft;
    }

    public int height() {
        return mBottom - mTop;
    }

    public int horizontalCenter() {
        return mLeft + width() / 2;
    }
}
