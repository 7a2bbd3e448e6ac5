package androidx.activity;

/** Plain stand-in for an internal type of an AndroidX or Material library, named by code that no job reaches. */
public class l_2 {
    public static <T> T a(l_2 p0) {
        return null;
    }
}
