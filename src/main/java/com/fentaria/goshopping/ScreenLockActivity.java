/*
 * Shows a lock screen whose touch area feeds a gesture detector. onCreate inflates the layout and
 * checks four required child views, failing with the resource name of the first one missing. It
 * then sets insets handling, colours the status bar on some API levels, and registers the touch
 * and back handlers. The gesture detector is created in onCreate and onTouch depends on it.
 */
package com.fentaria.goshopping;

import app.workers.ActionHandler;

import app.view.InsetsCompat;
import compat.ViewTracker;

import android.os.Build;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.WindowHelpers;
import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.J1_2;

import app.compat.BaseActivity;

import app.shopping.ui.BackNavigationCallback;
import app.shopping.ui.Delegate;
import app.shopping.ui.ScreenLockGestureListener;

import java.util.WeakHashMap;

public class ScreenLockActivity extends BaseActivity implements View.OnTouchListener {

    public static final int initialFlag;
    /**
     * Created in onCreate and consulted by onTouch for every touch on the lock layout.
     */
    public GestureDetector gestureDetector;

    static {
        initialFlag = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        A1_2.g("ScreenLockActivity","onCreate");
        super.onCreate(savedInstanceState);

        View inflated = getLayoutInflater().inflate(2131492896, null, false);
        // id follows the view being checked, so the error names the first missing one. Only
        // lockLayout and the root are kept in the binding.
        int id = 2131296532;
        if (J1_2.r(inflated, 2131296532) != null) {
            id = 2131296556;
            if (J1_2.r(inflated, 2131296556) != null) {
                id = 2131296879;
                ConstraintLayout lockLayout = (ConstraintLayout) J1_2.r(inflated, 2131296879);
                if (lockLayout != null) {
                    id = 2131296916;
                    if (J1_2.r(inflated, 2131296916) != null) {
                        LinearLayout rootLayout = (LinearLayout) inflated;
                        Delegate binding = new Delegate(rootLayout, lockLayout);
                        setContentView(rootLayout);
                        ActionHandler actionHandler = new ActionHandler(24);
                        WeakHashMap views = ViewTracker.views;
                        InsetsCompat.setInsetsListener(rootLayout, actionHandler);
                        // Runs only on API 23 through 34. The status bar colour is taken from the
                        // current resources and theme.
                        if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < 35) {
                            Window w = this.getWindow();
                            w.addFlags(Integer.MIN_VALUE);
                            w.clearFlags(67108864);
                            w.setStatusBarColor(WindowHelpers.statusBarColor(getResources(), this.getTheme()));
                        }
                        lockLayout.setOnTouchListener(this);
                        gestureDetector = new GestureDetector(this, new ScreenLockGestureListener(this));
                        getOnBackPressedDispatcher().addCallback(new BackNavigationCallback(binding));
                        return;
                    }
                }
            }
        }
        String resourceName = inflated.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // performClick is called for every event so click handling, including accessibility, still
        // fires. The detector's result decides whether the event is consumed.
        v.performClick();
        return gestureDetector.onTouchEvent(event);
    }
}
