package app.context;

import android.content.Context;

/** Plain stand-in for AppCompat's ContextThemeWrapper under the name the material theme overlay code gives it. */
public class ThemedContext extends androidx.appcompat.view.ContextThemeWrapper {
    public final int themeResId;

    public ThemedContext(Context base, int themeResId) {
        super(base, themeResId);
        this.themeResId = themeResId;
    }
}
