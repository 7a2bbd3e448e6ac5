package core;

/* Marker for a lazy value that has not been computed yet. */
public final class Uninitialized {
    /**
     * The single instance; Lazy tests it by identity, never with equals.
     */
    public static final Uninitialized INSTANCE = new Uninitialized();
}
