package com.google.android.gms.internal.ads;

import android.content.res.Resources;
import android.view.View;
import android.widget.ScrollView;

import androidx.core.content.res.ResourcesCompat;

import com.fentaria.goshopping.R;

/** The app's window helpers: the status bar's colour, and a scroll view's edge indicators. */
public final class WindowHelpers {
    private WindowHelpers() {
    }

    public static int statusBarColor(Resources resources, Resources.Theme theme) {
        // Passing the theme lets theme-dependent colours resolve on every API level.
        return ResourcesCompat.getColor(resources, R.color.colorPrimaryDark, theme);
    }

    public static void showScrollIndicators(ScrollView scrollView) {
        // setScrollIndicators exists from API 23 only.
        scrollView.setScrollIndicators(View.SCROLL_INDICATOR_TOP | View.SCROLL_INDICATOR_BOTTOM);
    }
}
