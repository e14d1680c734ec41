// Stand-in for MagicIndicator's IPagerTitleView (com.github.hackware1993:MagicIndicator, not served
// on Maven Central): one tab title, told when it is selected and how far a scroll has moved
// into (enter) or out of (leave) it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
