package app.ui.color;

/** Plain stand-in for an internal type of AndroidX core, named by code that no job reaches. */
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class ResourceHelper {
    public static TypedArray obtainAttributes(Resources res, Resources.Theme theme, AttributeSet attrs, int[] styleable) {
        return theme == null ? res.obtainAttributes(attrs, styleable) : theme.obtainStyledAttributes(attrs, styleable, 0, 0);
    }

    public void handleResult(int result) {
    }
}
