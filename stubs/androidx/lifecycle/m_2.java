package androidx.lifecycle;

/** Plain stand-in for an internal type of an AndroidX or Material library, named by code that no job reaches. */
public interface m_2 {
    Object ON_PAUSE = null;

    Object ON_STOP = null;
}
