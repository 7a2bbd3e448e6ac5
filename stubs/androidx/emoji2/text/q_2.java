package androidx.emoji2.text;

/** Plain stand-in for an internal type of AndroidX emoji2, named by code that no job reaches. */
public class q_2 {
    public final Object y = new Object();
    public java.util.concurrent.Executor A;
    public loader.LoadCallback C;
    public schema.SchemaCallback x;
    public android.content.Context v;

    public font.FontResult c() {
        return null;
    }

    public void a() {
    }
}
