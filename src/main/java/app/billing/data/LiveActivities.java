/*
 * Holds one static list on an abstract class, reached without any instance.
 */
package app.billing.data;

import java.util.ArrayList;

public abstract class LiveActivities {

    /**
     * Raw, mutable list shared across the whole process; element type is unchecked.
     */
    public static final ArrayList activities = new ArrayList<>();
}
