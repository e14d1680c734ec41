// Stand-in for BackgroundLibrary's BLLinearLayout (com.github.JavaNoober.BackgroundLibrary, not served on
// Maven Central): a plain LinearLayout usable from XML; the layouts set no bl_* attributes.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

public class BLLinearLayout extends android.widget.LinearLayout {
    public BLLinearLayout(Context context) {
        super(context);
    }

    /**
     * Hands attrs only to the platform class; the library's view also reads bl_* attributes from
     * them to build its background.
     */
    public BLLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
