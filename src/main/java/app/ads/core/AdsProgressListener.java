/*
 * Callback for step-by-step progress values and a final completion signal.
 */
package app.ads.core;

public interface AdsProgressListener {
    
    void onProgress(int value);
    
    void onComplete();
}
