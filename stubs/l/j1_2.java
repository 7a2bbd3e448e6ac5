package l;

/** Plain stand-in for an internal type of Firebase or Play services, named by code that no job reaches. */
public class j1_2 {
    public Object w;

    public Object x;
}
