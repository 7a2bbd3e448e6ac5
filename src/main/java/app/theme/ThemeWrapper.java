/*
 * Reads a theme-overlay resource from the view attributes. When one is set and the context is not
 * already a ThemedContext with that same id, it wraps the context in a ThemedContext for the
 * overlay. It then force-applies the android:theme style, or the second theme attribute when that
 * is unset, onto the wrapper's theme. In every other case the original context is returned
 * unchanged.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import app.context.ThemedContext;

/**
 * Wraps the context with the theme overlay given in the attributes, unless it is already applied.
 */
public abstract class ThemeWrapper {

    public static final int[] themeAttrs = {android.R.attr.theme, 2130969769};
    public static final int[] wrapperAttrs = {2130969384};

    @NonNull
    public static Context wrapWithTheme(@NonNull Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray ta = context.obtainStyledAttributes(attrs, wrapperAttrs, defStyleAttr, defStyleRes);
        @StyleRes int wrapExistingTheme = ta.getResourceId(0, 0);
        ta.recycle();
        // The ids are compared, so inflating again with the same overlay returns the context as is
        // and does not stack wrappers.
        boolean alreadyWrapped = context instanceof ThemedContext && ((ThemedContext) context).themeResId == wrapExistingTheme;

        if (wrapExistingTheme != 0 && !alreadyWrapped) {
            ThemedContext wrapper = new ThemedContext(context, wrapExistingTheme);

            ta = context.obtainStyledAttributes(attrs, themeAttrs);
            @StyleRes int androidThemeId = ta.getResourceId(0, 0);
            @StyleRes int appThemeId = ta.getResourceId(1, 0);
            ta.recycle();

            // android:theme takes precedence. The second attribute is used only when the first
            // resolves to 0.
            if (androidThemeId == 0) {
                androidThemeId = appThemeId;
            }

            if (androidThemeId != 0) {
                // Forcing lets these values override those already set by the overlay.
                wrapper.getTheme().applyStyle(androidThemeId, /* force= */ true);
            }

            return wrapper;
        }

        return context;
    }
}
