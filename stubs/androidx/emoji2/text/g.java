package androidx.emoji2.text;

/** Plain stand-in for an internal type of AndroidX emoji2, named by code that no job reaches. */
public class g {
    public Object b;
}
