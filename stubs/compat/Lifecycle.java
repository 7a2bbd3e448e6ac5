package compat;

/** Plain stand-in for an internal type of an AndroidX library, named by code that no job reaches. */
public interface Lifecycle {
    WindowInsetsCompat onApplyWindowInsets(android.view.View view, WindowInsetsCompat insets);
}
