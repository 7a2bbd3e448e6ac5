package com.google.android.gms.internal.measurement;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for androidx.viewbinding.ViewBindings, which no registry serves: r is
 * findChildViewById, which looks through the root's children, not the root itself.
 */
public class J1_2 {
    protected J1_2() {
    }

    public static View r(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** Animation listener callbacks (start, cancel, end) of the role merged under this name. */
    public void a() {
    }

    public void b() {
    }

    public void c() {
    }
}
