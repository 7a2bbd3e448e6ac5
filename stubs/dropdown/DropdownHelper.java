package dropdown;

/** Plain stand-in for an internal type of an AndroidX or Material library, named by code that no job reaches. */
public class DropdownHelper {
    public <T> T setShowing(boolean p0) {
        return null;
    }
}
