package compat;

/** Plain stand-in for an internal type of Firebase or Play services, named by code that no job reaches. */
public class WindowInsetsCompat {
    public compat.WindowInsetsImpl impl;

    public <T> T getTopInset() {
        return null;
    }
}
