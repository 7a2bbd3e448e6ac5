package r;

/** Plain stand-in for an internal type of Firebase or Play services, named by code that no job reaches. */
public interface g {
    <T> T j(Object p0);

    <T> T k(Exception p0);
}
