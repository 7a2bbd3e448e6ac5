package gestures;

import android.view.MotionEvent;
import android.view.View;

/**
 * The touch listener of the lists pages (kind 5), the list editor (2), the categories (1) and the
 * shop's category panel (3). The touches go on to the views: it consumes none.
 */
public final class TouchListener implements View.OnTouchListener {
    public final Object owner;
    public final int kind;

    public TouchListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning false leaves each touch unconsumed, so scrolling and clicks still work.
        return false;
    }
}
