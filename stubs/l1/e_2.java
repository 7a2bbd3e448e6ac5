package l1;

/** Plain stand-in for an internal type of Play services, named by code that no job reaches. */
public interface e_2 {
    public final void a(final Exception error);
}
