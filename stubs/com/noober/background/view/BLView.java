// Stand-in for BackgroundLibrary's BLView (com.github.JavaNoober.BackgroundLibrary, not served on
// Maven Central): a plain View usable from XML; the layouts set no bl_* attributes.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

public class BLView extends android.view.View {
    public BLView(Context context) {
        super(context);
    }

    /**
     * Hands attrs only to the platform class; the library's view also reads bl_* attributes from
     * them to build its background.
     */
    public BLView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
