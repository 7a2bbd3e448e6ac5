package drag;

/** Plain stand-in for an internal type of an AndroidX library, named by code that no job reaches. */
public class DragHelper {
    public boolean continueSettling() {
        return false;
    }
}
