package app.transition;

/** Plain stand-in for an internal type of androidx.transition, named by code that no job reaches. */
import android.view.View;
import android.view.ViewTreeObserver;

public class TransitionAttachListener implements View.OnAttachStateChangeListener, ViewTreeObserver.OnPreDrawListener {
    public ResultCallback transition;
    public android.widget.FrameLayout sceneRoot;

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }

    @Override
    public boolean onPreDraw() {
        return true;
    }
}
