package o3;

/** Plain stand-in for an internal type of Firebase or Play services, named by code that no job reaches. */
public interface m_2 {
    Object b = null;

    Object d = null;

    Object a = null;
}
