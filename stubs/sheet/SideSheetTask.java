package sheet;

/** Plain stand-in for an internal type of an AndroidX or Material library, named by code that no job reaches. */
public class SideSheetTask {
    public Object pending;

    public Object behavior;

    public Object target;

    public <T> T dispatch(Object p0) {
        return null;
    }
}
