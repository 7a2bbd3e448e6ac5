package collection;

import android.widget.FrameLayout;

/** Plain stand-in for an internal type of androidx.transition, named by code that no job reaches. */
public class ArrayMap {
    public <T> T get(FrameLayout p0) {
        return null;
    }

    public ArrayMap(int p0) {
    }
}
