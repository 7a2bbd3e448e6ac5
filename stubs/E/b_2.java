package E;

import android.graphics.Typeface;

/** Plain stand-in for an internal type of Firebase or Play services, named by code that no job reaches. */
public class b_2 {
    public <T> T i(Typeface p0) {
        return null;
    }

    public <T> T get() {
        return null;
    }
}
