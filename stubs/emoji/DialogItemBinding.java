package emoji;

import android.graphics.Typeface;

/** Plain stand-in for an internal type of an AndroidX or Material library, named by code that no job reaches. */
public class DialogItemBinding {
    public DialogItemBinding(Typeface p0, Object p1) {
    }
}
