package compat;

/** Plain stand-in for an internal type of an AndroidX library, named by code that no job reaches. */
public class WindowInsetsCompat {
    public WindowInsetsImpl impl = new WindowInsetsImpl();

    public int getTopInset() {
        return 0;
    }
}
