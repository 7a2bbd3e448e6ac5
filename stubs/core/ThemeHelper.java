package core;

import androidx.appcompat.app.AppCompatDelegate;

/** Stand-in for AppCompat's AppCompatDelegate under the name the code uses: applyDarkMode. */
public final class ThemeHelper {
    private ThemeHelper() {
    }

    public static void applyDarkMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
