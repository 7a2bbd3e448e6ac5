package K1;

import android.view.MotionEvent;

/** Plain stand-in for an internal type of Google Mobile Ads, named by code that no job reaches. */
public class j_2 {
    public <T> T a(MotionEvent p0) {
        return null;
    }
}
