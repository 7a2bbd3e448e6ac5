package consent;

/** Plain stand-in for an internal type of Firebase or Play services, named by code that no job reaches. */
public class ConsentStore {
    public Object lock;

    public Object loaded;

    public Object pending;
}
