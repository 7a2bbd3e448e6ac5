package dropdown;

/** Plain stand-in for an internal type of an AndroidX or Material library, named by code that no job reaches. */
public class DropdownController {
    public Object dropdown;

    public <T> T setShowing(boolean p0) {
        return null;
    }

    public Object showing;
}
