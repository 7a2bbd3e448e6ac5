package androidx.recyclerview.widget;

import android.view.View;

/** Plain stand-in for an internal type of Firebase, Play services or an AndroidX library, named by code that no job reaches. */
public class a_2 {
    public Object I;

    public long getPaddingRight() {
        return 0;
    }

    public static <T> T L(View p0) {
        return null;
    }

    public <T> T F(int p0) {
        return null;
    }

    public <T> T getPaddingLeft() {
        return null;
    }

    public static <T> T O(View p0) {
        return null;
    }

    public Object J;

    public long getPaddingBottom() {
        return 0;
    }

    public static <T> T P(View p0) {
        return null;
    }

    public <T> T getPaddingTop() {
        return null;
    }

    public static <T> T J(View p0) {
        return null;
    }
}
