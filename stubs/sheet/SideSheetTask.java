package sheet;

/** Plain stand-in for an internal type of the Material library, named by code that no job reaches. */
public class SideSheetTask {
    public boolean pending;
    public Object behavior;
    public android.view.View target;

    public void dispatch(android.view.View p0) {
    }
}
