package androidx.recyclerview.widget;

import android.view.View;

/**
 * Plain stand-in for RecyclerView.LayoutManager (shrunk name: I width, J height, F getChildAt,
 * L/O/P/J the decorated left, right, top and bottom), named by code that no job reaches.
 */
public class a_2 {
    public int I;
    public int J;

    /**
     * Always 0 here; LayoutManager gives its RecyclerView's padding.
     */
    public int getPaddingLeft() {
        return 0;
    }

    public int getPaddingRight() {
        return 0;
    }

    public int getPaddingTop() {
        return 0;
    }

    public int getPaddingBottom() {
        return 0;
    }

    public View F(int index) {
        return null;
    }

    public static int L(View child) {
        return 0;
    }

    public static int O(View child) {
        return 0;
    }

    public static int P(View child) {
        return 0;
    }

    public static int J(View child) {
        return 0;
    }
}
