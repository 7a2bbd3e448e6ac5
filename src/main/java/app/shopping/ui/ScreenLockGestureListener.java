/*
 * Turns a fling on the lock screen into closing ScreenLockActivity, with an exit animation that
 * matches the swipe direction.
 */
package app.shopping.ui;

import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.fentaria.goshopping.R;
import com.fentaria.goshopping.ScreenLockActivity;
import com.google.android.gms.internal.measurement.A1_2;

public final class ScreenLockGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final ScreenLockActivity activity;
    public ScreenLockGestureListener(ScreenLockActivity activity) { this.activity = activity; }
    
    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        boolean result = false;
        try {
            // The first event can be null, and then the fling is ignored.
            if (e1 == null)  return result;
            float diffY = e2.getY() - e1.getY();
            float diffX = e2.getX() - e1.getX();
            // The larger displacement picks the axis, and both distance and velocity along it must
            // exceed 100. For example, dx 150, dy 40 and vx 300 close with the right flip, while
            // dx 80 and dy 20 do nothing and return false.
            if (Math.abs(diffX) > Math.abs(diffY)) {
                if (Math.abs(diffX) > 100 && Math.abs(velocityX) > 100) {
                    if (diffX > 0)
                        finishWithTransition(R.anim.flip_horizontal_right);
                    else finishWithTransition(R.anim.flip_horizontal_left);
                    result = true;
                }
            } else if (Math.abs(diffY) > 100 && Math.abs(velocityY) > 100) {
                if (diffY > 0)
                    finishWithTransition(R.anim.flip_horizontal_bottom);
                else finishWithTransition(R.anim.flip_horizontal_top);
                result = true;
            }
        } catch (Exception exception) {
            A1_2.j("ScreenLockActivity","onFling exception",exception);
        }
        return result;
    }
    
    public void finishWithTransition(int transition) {
        // The activity is finished before the transition is set, so the animation applies to its
        // closing; the enter animation is 0, meaning none.
        activity.finish();
        if (Build.VERSION.SDK_INT >= 34) {
            // overridePendingTransition is deprecated from API 34 on
            CompatUtils.applyExitTransition(activity,transition);
        } else {
            activity.overridePendingTransition(0,transition);
        }
    }
}
