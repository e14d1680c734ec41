// Stand-in for BackgroundLibrary's BLConstraintLayout (com.github.JavaNoober.BackgroundLibrary, not served on
// Maven Central): a plain ConstraintLayout usable from XML; the layouts set no bl_* attributes.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

public class BLConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout {
    public BLConstraintLayout(Context context) {
        super(context);
    }

    /**
     * Hands attrs only to the platform class; the library's view also reads bl_* attributes from
     * them to build its background.
     */
    public BLConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
