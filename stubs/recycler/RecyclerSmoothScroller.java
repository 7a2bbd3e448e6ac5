package recycler;

import android.content.Context;

/** Plain stand-in for an internal type of Material carousel, named by code that no job reaches. */
public class RecyclerSmoothScroller {
    public RecyclerSmoothScroller(Context p0) {
    }
}
