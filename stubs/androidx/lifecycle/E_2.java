package androidx.lifecycle;

/** Plain stand-in for an internal type of an AndroidX or Material library, named by code that no job reaches. */
public class E_2 {
    public androidx.lifecycle.u_2 A;

    public Object w;

    public Object x;

    public Object v;

    public Object y;
}
