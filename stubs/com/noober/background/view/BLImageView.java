// Stand-in for BackgroundLibrary's BLImageView (com.github.JavaNoober.BackgroundLibrary, not served on
// Maven Central): a plain ImageView usable from XML; the layouts set no bl_* attributes.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

public class BLImageView extends android.widget.ImageView {
    public BLImageView(Context context) {
        super(context);
    }

    /**
     * Hands attrs only to the platform class; the library's view also reads bl_* attributes from
     * them to build its background.
     */
    public BLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
