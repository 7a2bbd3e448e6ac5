package compat;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/** Stand-in for androidx.core's ViewCompat under the name the code uses: setHandler is setOnApplyWindowInsetsListener. */
public final class ViewHelper {
    private ViewHelper() {
    }

    public static void setHandler(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
