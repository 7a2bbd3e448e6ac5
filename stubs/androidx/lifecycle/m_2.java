package androidx.lifecycle;

/** Plain stand-in for an internal type of an AndroidX library, named by code that no job reaches. */
public enum m_2 {
    ON_PAUSE,
    ON_STOP
}
