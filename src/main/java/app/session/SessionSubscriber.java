/*
 * Lists three subscriber kinds; ResultContinuation keeps one in its subscriber field.
 */
package app.session;

public enum SessionSubscriber {
    CRASHLYTICS,
    PERFORMANCE,
    MATT_SAYS_HI;
    
    SessionSubscriber() {
    }
}
