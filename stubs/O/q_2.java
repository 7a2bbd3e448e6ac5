package O;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Stand-in for androidx.core's OnApplyWindowInsetsListener (shrunk name): g is onApplyWindowInsets. */
public interface q_2 extends OnApplyWindowInsetsListener {
    y0_2 g(View view, y0_2 insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return g(view, new y0_2(insets)).insets;
    }
}
