/*
 * Static id-to-name table, filled once when the class loads; its only entry maps 0 to "_all".
 */
package lookup;

import android.util.SparseArray;

/**
 * BR ids to their names, read by DataBinderMapperImpl.convertBrIdToString. No layout binds a
 * variable, so only BR._all (0) is there.
 */
public final class BrIds {
    public static final SparseArray<String> keys = new SparseArray<>(1);

    static {
        keys.put(0, "_all");
    }
}
