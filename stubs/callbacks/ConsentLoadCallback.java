package callbacks;

/** Plain stand-in for an internal type of Firebase, Play services or an AndroidX library, named by code that no job reaches. */
public interface ConsentLoadCallback {
    int getEndOffset();

    int getViewStartOffset(android.view.View child);

    android.view.View getChildViewAt(int index);

    int getStartPadding();

    int getViewEndOffset(android.view.View child);
}
