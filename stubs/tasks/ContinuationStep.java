package tasks;

import android.view.View;

/** Plain stand-in for an internal type of Firebase, Play services or an AndroidX library, named by code that no job reaches. */
public interface ContinuationStep {
    public View getChildAt(int i);
}
