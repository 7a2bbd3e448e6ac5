package listeners;

/** Told when a tracked form goes from unchanged to changed (true) and back (false). */
public interface ChangeListener {
    /**
     * changed is the state after the flip: true means the form now differs from its first values.
     */
    void onChangeStateChanged(boolean changed);
}
