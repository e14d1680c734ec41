// Stand-in for AndroidAutoSize's ExternalAdaptInfo (me.jessyan:autosize, not served on Maven
// Central): one adaptation rule, by width or height, against a design size in dp.
package me.jessyan.autosize.external;

public final class ExternalAdaptInfo {
    private final boolean baseOnWidth;
    private final float sizeInDp;

    public ExternalAdaptInfo(boolean isBaseOnWidth, float sizeInDp) {
        this.baseOnWidth = isBaseOnWidth;
        this.sizeInDp = sizeInDp;
    }

    public boolean isBaseOnWidth() {
        return baseOnWidth;
    }

    public float getSizeInDp() {
        return sizeInDp;
    }
}
