package androidx.emoji2.text;

/** Plain stand-in for an internal type of AndroidX emoji2, named by code that no job reaches. */
public interface j_2 {
    void j(l_2 callback);
}
