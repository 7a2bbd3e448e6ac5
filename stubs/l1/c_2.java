package l1;

/** Plain stand-in for an internal type of Firebase or Play services, named by code that no job reaches. */
public interface c_2 {
    c_2 HIGHEST = null;
}
