/*
 * Static tag-to-layout-id map created empty with capacity zero; nothing in this class adds to it.
 */
package lookup;

import java.util.HashMap;

/**
 * The app's data-binding layouts by tag, read by DataBinderMapperImpl.getLayoutId. No layout of
 * the app uses data binding (view binding only), so it holds none.
 */
public final class LayoutIds {
    public static final HashMap<String, Integer> keys = new HashMap<>(0);
}
