package holders;

/**
 * Merged by the shrinker: what a dialog works on (target, told apart by kind: 21 the list that
 * items are copied into) and its owner (the listener that acts on it); for a category's dialog,
 * item is the category and owner the callback told of its rename.
 */
public final class CategoryHolder {
    public final Object target;
    public final int kind;
    public final Object owner;
    /**
     * The only mutable field; it is null until set after construction.
     */
    public Object item;

    public CategoryHolder(Object target, int kind, Object owner) {
        this.target = target;
        this.kind = kind;
        this.owner = owner;
    }
}
