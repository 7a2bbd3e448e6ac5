package androidx.fragment.app;

/** Plain stand-in for an internal type of Firebase, Play services or an AndroidX library, named by code that no job reaches. */
public class x_2 {
    public Object a;
}
