package app.holder;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.core.splashscreen.SplashScreen;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.workers.ActionHandler;

/**
 * Merged by the shrinker, told apart by the constructor: an activity's splash screen (install it
 * before the activity's onCreate, then keep it while the condition holds), or the main
 * activity's views (first its root, second its progress indicator).
 */
public class CategoryHolder {
    public final Activity activity;
    public final Object first;
    public final Object second;
    public final int kind;
    private SplashScreen splashScreen;

    public CategoryHolder(Activity activity) {
        this.activity = activity;
        this.first = null;
        this.second = null;
        this.kind = 0;
    }

    public CategoryHolder(FrameLayout root, int kind, CircularProgressIndicator indicator) {
        this.activity = null;
        this.first = root;
        this.second = indicator;
        this.kind = kind;
    }

    /**
     * Must run before setKeepCondition, which uses the splash screen set here and would throw on
     * null.
     */
    public void install() {
        splashScreen = SplashScreen.installSplashScreen(activity);
    }

    public void setKeepCondition(ActionHandler condition) {
        // The splash stays while condition.isReady() returns true.
        splashScreen.setKeepOnScreenCondition(condition::isReady);
    }
}
