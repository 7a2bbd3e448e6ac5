package store;

/** Plain stand-in for Firebase datatransport's guarded store, named by code no job reaches. */
public class GuardedStore extends EventStore {
    public void runGuarded(Runnable runnable) {
    }
}
