package drag;

/** Plain stand-in for an internal type of an AndroidX or Material library, named by code that no job reaches. */
public class DragHelper {
    public long continueSettling() {
        return 0;
    }
}
