package B3;

/** Plain stand-in for an internal type of Firebase or Play services, named by code that no job reaches. */
public class f_2 {
    public H1.o_2 h;
}
