package drawables;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/** Stand-in for androidx.core's DrawableCompat under the name the code uses: setTint. */
public final class DrawableHelper {
    private DrawableHelper() {
    }

    public static void setTint(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable, color);
    }
}
