package carousel;

/** Plain stand-in for an internal type of the Material library, named by code that no job reaches. */
public class SideSheetBehavior {
    public drag.DragHelper D;
    public int C;

    public void w(android.view.View p0) {
    }
}
