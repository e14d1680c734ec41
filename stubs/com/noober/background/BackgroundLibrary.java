// Stand-in for BackgroundLibrary (com.github.JavaNoober.BackgroundLibrary, not served on Maven
// Central). The real inject(Context) installs a LayoutInflater factory that turns bl_* layout
// attributes into background drawables; no layout of this app carries a bl_* attribute and the
// BL* views here are plain subclasses, so there is nothing to translate.
package com.noober.background;

import android.content.Context;

public final class BackgroundLibrary {
    private BackgroundLibrary() {
    }

    public static void inject(Context context) {
        // No bl_* attributes to handle (see the header).
    }
}
