package androidx.activity;

/** Stand-in for the code's shrunk OnBackPressedCallback: a is handleOnBackPressed. */
public abstract class m_2 extends OnBackPressedCallback {
    public m_2(boolean enabled) {
        super(enabled);
    }

    public abstract void a();

    @Override
    public void handleOnBackPressed() {
        a();
    }
}
