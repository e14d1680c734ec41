/*
 * Holds one shared, static, unsynchronized list of arbitrary objects.
 */
package app.orientation;

import java.util.ArrayList;

public abstract class ObjectListHolder {
    public static final ArrayList<Object> entries = new ArrayList<>();
}
