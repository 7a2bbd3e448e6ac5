package app.compat;

import androidx.appcompat.app.AppCompatDelegate;

/** Stand-in for AppCompat's AppCompatDelegate under the name the code uses: setDefaultNightMode. */
public final class NightModeDelegate {
    private NightModeDelegate() {
    }

    public static void setDefaultNightMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
