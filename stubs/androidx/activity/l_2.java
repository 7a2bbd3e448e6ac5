package androidx.activity;

/** Plain stand-in for an internal type of an AndroidX library, named by code that no job reaches. */
public class l_2 {
    public static void a(l_2 p0) {
    }
}
