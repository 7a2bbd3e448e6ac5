package recycler;

/** Plain stand-in for an internal type of Firebase, Play services or an AndroidX library, named by code that no job reaches. */
public interface BoundsCallback {
    int getEndPadding();

    int getViewStartOffset(android.view.View view);

    android.view.View getChildAt(int index);

    int getStartPadding();

    int getViewEndOffset(android.view.View view);
}
