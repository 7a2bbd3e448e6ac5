package sync;

/** Plain stand-in for Firebase datatransport's SynchronizationGuard, named by code no job reaches. */
public interface Guard {
}
