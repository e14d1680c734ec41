/*
 * Receives a String path and hands it, together with the stored selector and list, to the url
 * callback of either the crop flow or the forResult flow.
 */
package com.weltetra.wslib;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class PathMapper implements Function1 {
    public final ArrayList list;
    public final PicSelector selector;
    // Selects which selector flow handles the path.
    public final int mode;
    /**
     * The list reference is kept as given, not copied, so the helpers work on the same object the
     * creator holds.
     */
    public PathMapper(PicSelector picSelector, ArrayList list, int mode) {
        this.mode = mode;
        this.selector = picSelector;
        this.list = list;
    }
    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        // Mode 0 is the crop flow; any other value goes to forResult.
        switch (mode) {
            case 0:
                {
                    ArrayList arrayList = this.list;
                    String str = (String) obj;
                    return PicSelector$crop$5.invokeUrlCallback(this.selector, arrayList, str);
                }
            default:
                {
                    ArrayList arrayList = this.list;
                    String str = (String) obj;
                    return PicSelector$forResult$4.invokeUrlCallback(this.selector, arrayList, str);
                }
        }
    }
}
