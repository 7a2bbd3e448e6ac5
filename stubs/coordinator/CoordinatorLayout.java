package coordinator;

/** Plain stand-in for an internal type of an AndroidX library, named by code that no job reaches. */
public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public compat.WindowInsetsCompat I;
    public boolean J;

    public CoordinatorLayout(android.content.Context context) {
        super(context);
    }
}
