package app.splash;

import android.app.Activity;

import app.holder.CategoryHolder;

/** The splash screen of Android 12 and later, which the platform draws. */
public final class Api31SplashHolder extends CategoryHolder {
    /**
     * Only hands the activity to CategoryHolder; adds no behaviour of its own.
     */
    public Api31SplashHolder(Activity activity) {
        super(activity);
    }
}
