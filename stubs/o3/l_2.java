package o3;

/** Plain stand-in for an internal type of Firebase or Play services, named by code that no job reaches. */
public class l_2 {
    public java.util.Set a = new java.util.HashSet();
    public java.util.Set b;
}
