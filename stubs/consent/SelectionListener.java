package consent;

import androidx.core.view.WindowInsetsCompat;

/** Plain stand-in for an internal type of Firebase or Play services, named by code that no job reaches. */
public interface SelectionListener {
    public WindowInsetsCompat onApplyWindowInsets(android.view.View view, compat.WindowInsetsCompat insets);

    public void onSuccess(Object o);
}
