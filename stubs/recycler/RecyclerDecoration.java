package recycler;

/** Plain stand-in for an internal type of Material carousel, named by code that no job reaches. */
public class RecyclerDecoration {
}
