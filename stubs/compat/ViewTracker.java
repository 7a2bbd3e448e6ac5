package compat;

import java.util.WeakHashMap;

/** What the shrinker left of androidx.core's ViewCompat state: a map that nothing here reads. */
public final class ViewTracker {
    public static final WeakHashMap views = new WeakHashMap();

    private ViewTracker() {
    }
}
