package com.google.android.gms.internal.ads;

import android.content.res.Resources;
import android.view.View;
import android.widget.ScrollView;

import androidx.core.content.res.ResourcesCompat;

import com.fentaria.goshopping.R;

/** The app's window helpers: b is the status bar's colour, x shows a scroll view's edge indicators. */
public final class K9 {
    private K9() {
    }

    public static int b(Resources resources, Resources.Theme theme) {
        return ResourcesCompat.getColor(resources, R.color.colorPrimaryDark, theme);
    }

    public static void x(ScrollView scrollView) {
        scrollView.setScrollIndicators(View.SCROLL_INDICATOR_TOP | View.SCROLL_INDICATOR_BOTTOM);
    }
}
