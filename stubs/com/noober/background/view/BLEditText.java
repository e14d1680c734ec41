// Stand-in for BackgroundLibrary's BLEditText (com.github.JavaNoober.BackgroundLibrary, not served on
// Maven Central): a plain EditText usable from XML; the layouts set no bl_* attributes.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

public class BLEditText extends android.widget.EditText {
    public BLEditText(Context context) {
        super(context);
    }

    /**
     * Hands attrs only to the platform class; the library's view also reads bl_* attributes from
     * them to build its background.
     */
    public BLEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
