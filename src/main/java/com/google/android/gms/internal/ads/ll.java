/*
 * Wraps one view in a FrameLayout that fills its parent, hands each intercepted touch to v, and
 * destroys Re children when all views are removed.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public final class ll extends FrameLayout {
    public final K1.j_2 v;

    public ll(Context context, View view, K1.j_2 v) {
        super(context);
        setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        addView(view);
        this.v = v;
    }

    // Forwards every touch to the listener but never intercepts it
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        v.a(motionEvent);
        // Returning false leaves the event flowing on to the child views.
        return false;
    }

    @Override
    public final void removeAllViews() {
        ArrayList children = new ArrayList();
        // Re children are collected before super.removeAllViews(), which detaches them and leaves
        // getChildCount() at zero, then destroyed afterwards.
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            if (childAt != null && (childAt instanceof Re)) {
                children.add((Re) childAt);
            }
        }
        super.removeAllViews();
        int size = children.size();
        for (int i2 = 0; i2 < size; i2++) {
            ((Re) children.get(i2)).destroy();
        }
    }
}
