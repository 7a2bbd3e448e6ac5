package widget;

/** Plain stand-in for an internal type of androidx.core, named by code that no job reaches. */
public class ViewWrapper {
    public android.view.View view;
}
