package dropdown;

/** Plain stand-in for an internal type of the Material library, named by code that no job reaches. */
public class DropdownController {
    public android.widget.AutoCompleteTextView dropdown;
    public boolean showing;

    public void setShowing(boolean p0) {
    }
}
