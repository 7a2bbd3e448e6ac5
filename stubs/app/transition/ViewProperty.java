package app.transition;

/** Plain stand-in for an internal type of androidx.transition, named by code that no job reaches. */
public class ViewProperty {
    public ViewProperty(int p0, Class p1, String p2) {
    }
}
