package platform;

import android.view.View;

/** Plain stand-in for an internal type of androidx.transition, named by code that no job reaches. */
public class AdRequestConfig {
    public AdRequestConfig(int p0) {
    }

    public <T> T setLeftTopRightBottom(View p0, int p1, int p2, int p3, int p4) {
        return null;
    }

    public <T> T setTransitionAlpha(View p0, int p1) {
        return null;
    }
}
