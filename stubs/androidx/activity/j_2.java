package androidx.activity;

/** Plain stand-in for an internal type of an AndroidX library, named by code that no job reaches. */
public class j_2 {
    public Runnable w;
}
