package com.google.android.gms.internal.measurement;

import android.content.Context;

import com.google.android.material.color.MaterialColors;

/** Stand-in for the code's shrunk name of Material's MaterialColors: q is getColor. */
public final class d2_2 {
    private d2_2() {
    }

    public static int q(Context context, int colorAttribute, int defaultValue) {
        return MaterialColors.getColor(context, colorAttribute, defaultValue);
    }

    public static androidx.emoji2.text.g g(android.content.Context context) {
        return null;
    }
}
