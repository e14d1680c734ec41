// Stand-in for AndroidAutoSize's ExternalAdaptManager (me.jessyan:autosize, not served on Maven
// Central): the adaptation rule registered per activity class (a later call replaces the earlier).
package me.jessyan.autosize.external;

import java.util.HashMap;
import java.util.Map;

public final class ExternalAdaptManager {
    private final Map<String, ExternalAdaptInfo> infos = new HashMap<>();

    public synchronized ExternalAdaptManager addExternalAdaptInfoOfActivity(Class<?> activityClass, ExternalAdaptInfo info) {
        // Rules are only stored here and nothing reads them, whereas AndroidAutoSize applies a
        // registered rule to the activity's density when the activity starts.
        infos.put(activityClass.getCanonicalName(), info);
        return this;
    }
}
