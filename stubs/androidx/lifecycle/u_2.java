package androidx.lifecycle;

/** Plain stand-in for an internal type of an AndroidX library, named by code that no job reaches. */
public class u_2 {
    public void d(m_2 event) {
    }
}
