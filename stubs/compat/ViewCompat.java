package compat;

/** Plain stand-in for an internal type of androidx.core, named by code that no job reaches. */
public class ViewCompat {
    public static java.util.WeakHashMap viewRefs;
}
