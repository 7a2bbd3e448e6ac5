package util;

import android.content.Context;

/** Plain stand-in for an internal type of AppCompat, named by code that no job reaches. */
public class ThemeAttrs {
    public static <T> T getColor(Context p0, int p1) {
        return null;
    }

    public static <T> T getDisabledColor(Context p0, int p1) {
        return null;
    }

    public static int[] DISABLED_STATES;

    public static int[] PRESSED_STATES;

    public static int[] FOCUSED_STATES;

    public static int[] EMPTY_STATES;

    public static <T> T getColorStateList(Context p0, int p1) {
        return null;
    }

    public static int[] CHECKED_STATES;
}
