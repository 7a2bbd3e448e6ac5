/*
 * Holds the refresh and retry timings, in milliseconds as passed to postDelayed.
 */
package app.ads;

public final class RetryConfig {
    
    public long delay;
    public long interval;
    public boolean backoff;
    public long maxInterval;
    
}
