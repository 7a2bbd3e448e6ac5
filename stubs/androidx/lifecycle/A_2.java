package androidx.lifecycle;

/** Stand-in for the code's shrunk Observer: q is onChanged. */
public interface A_2 extends Observer<Object> {
    void q(Object value);

    @Override
    default void onChanged(Object value) {
        q(value);
    }
}
