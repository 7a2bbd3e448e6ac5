package app.ui.color;

/** Plain stand-in for an internal type of the Material library, named by code that no job reaches. */
public class SideSheetBehavior {
    public java.lang.ref.WeakReference K;

    public void y(android.view.View view, int state, boolean animate) {
    }
}
