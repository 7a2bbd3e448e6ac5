package androidx.lifecycle;

/** Plain stand-in for an internal type of an AndroidX library, named by code that no job reaches. */
public class E_2 {
    public u_2 A;
    public int w;
    public boolean x;
    public int v;
    public boolean y;
}
