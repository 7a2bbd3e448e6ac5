package app.context;

import android.content.Context;

/** Plain stand-in for an internal type of AppCompat, named by code that no job reaches. */
public class ThemedContext {
    public ThemedContext(Context p0, int p1) {
    }

    public <T> T getTheme() {
        return null;
    }
}
