package app.view;

import java.util.WeakHashMap;

/** What the shrinker left of androidx.core's ViewCompat state: a map that nothing here reads. */
public final class ViewCompatState {
    public static final WeakHashMap animatorMap = new WeakHashMap();

    private ViewCompatState() {
    }
}
