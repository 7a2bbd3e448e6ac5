package storage;

/** Plain stand-in for Firebase datatransport's event store, named by code no job reaches. */
public class EventStore extends store.EventStore implements guards.Dispatcher {
}
