package recycler;

/** Plain stand-in for an internal type of Firebase or Play services, named by code that no job reaches. */
public class ItemLayoutParams {
    public long leftMargin;

    public long rightMargin;
}
