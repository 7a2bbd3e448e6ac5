package O;

import androidx.core.view.WindowInsetsCompat;

/** Stand-in for androidx.core's WindowInsetsCompat (shrunk name): a.f(type) gives the insets of those types. */
public final class y0_2 {
    /** Stand-in for the insets' implementation. */
    public static final class Impl {
        private final WindowInsetsCompat insets;

        Impl(WindowInsetsCompat insets) {
            this.insets = insets;
        }

        public F.f_2 f(int typeMask) {
            androidx.core.graphics.Insets value = insets.getInsets(typeMask);
            return new F.f_2(value.left, value.top, value.right, value.bottom);
        }
    }

    public final WindowInsetsCompat insets;
    public final Impl a;

    public y0_2(WindowInsetsCompat insets) {
        this.insets = insets;
        this.a = new Impl(insets);
    }
}
