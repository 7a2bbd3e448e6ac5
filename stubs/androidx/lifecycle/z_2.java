package androidx.lifecycle;

/**
 * Stand-in for the code's shrunk MutableLiveData: d reads, h sets, g posts, e observes. The
 * field e mirrors the held value and holds k until a value is set.
 */
public class z_2 extends MutableLiveData<Object> {
    public static final Object k = new Object();
    public volatile Object e = k;

    public z_2() {
    }

    /** The shrunk program's second constructor; it starts empty too. */
    public z_2(int unused) {
    }

    @Override
    public void setValue(Object value) {
        e = value;
        super.setValue(value);
    }

    public final Object d() {
        return getValue();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void e(LifecycleOwner owner, Observer observer) {
        observe(owner, observer);
    }

    public final void g(Object value) {
        postValue(value);
    }

    public final void h(Object value) {
        setValue(value);
    }

    public final void update(Object value) {
        setValue(value);
    }
}
