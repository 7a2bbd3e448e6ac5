package store;

/** Plain stand-in for Firebase datatransport's event store, named by code no job reaches. */
public class EventStore implements sync.Guard {
    public void cleanUp() {
    }

    public void execute(Runnable runnable) {
    }
}
