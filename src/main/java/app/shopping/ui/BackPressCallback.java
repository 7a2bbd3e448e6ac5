package app.shopping.ui;

/**
 * Registered with an enabled flag; a() deliberately does nothing.
 */
public final class BackPressCallback extends androidx.activity.m_2 {
    // Intentionally does nothing.
    @Override // androidx.activity.m_2
    public final void a() {
    }

    public BackPressCallback(boolean z) {
        super(z);
    }
}
