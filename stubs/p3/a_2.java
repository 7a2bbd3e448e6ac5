package p3;

/** Plain stand-in for an internal type of Firebase or Play services, named by code that no job reaches. */
public class a_2 {
    public int c;
    public android.os.StrictMode.ThreadPolicy d;
}
