package tooltips;

import android.view.View;

/** Plain stand-in for an internal type of an AndroidX library, named by code that no job reaches. */
public class TooltipHelper {
    public static <T> T setTooltipText(View p0, CharSequence p1) {
        return null;
    }
}
