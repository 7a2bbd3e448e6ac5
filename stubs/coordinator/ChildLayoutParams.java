package coordinator;

/** Plain stand-in for an internal type of an AndroidX library, named by code that no job reaches. */
public class ChildLayoutParams extends android.view.ViewGroup.LayoutParams {
    public Object behavior;

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }
}
