package sync;

/** Plain stand-in for Firebase datatransport's SynchronizationException, named by code no job reaches. */
public class GuardException extends RuntimeException {
}
