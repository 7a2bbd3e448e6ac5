package androidx.lifecycle;

/** Plain stand-in for an internal type of an AndroidX or Material library, named by code that no job reaches. */
public class u_2 {
    public <T> T d(Object p0) {
        return null;
    }
}
