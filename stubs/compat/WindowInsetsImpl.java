package compat;

/** Plain stand-in for an internal type of androidx.core, named by code that no job reaches. */
public class WindowInsetsImpl {
    public boolean isConsumed() {
        return false;
    }
}
