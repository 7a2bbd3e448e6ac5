package l1;

/** Plain stand-in for an internal type of Play services, named by code that no job reaches. */
public interface e_2 {
    void a(Exception error);
}
