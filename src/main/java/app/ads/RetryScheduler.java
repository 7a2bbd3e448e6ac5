/*
 * Chooses when a banner's failed load is retried by posting retryTask on the Xt.a() handler.
 * scheduleRetry cancels any pending retry or refresh, moves index through advance, and picks a
 * delay from the error code. After a success, BannerAdListener.onAdLoaded resets index, maxIndex
 * and nextDelay.
 */
package app.ads;

import android.os.Handler;

import app.workers.TaskRunner;

import advert.AdError;

import com.google.android.gms.internal.ads.Xt;

import tasks.AdRunnable;

public final class RetryScheduler {
    
    public final String tag;
    public final RetryConfig config;
    public int retryCount;
    public final String[] urls;
    public final TaskRunner retryTask;
    public int index;
    public int maxIndex;
    public long nextDelay;
    public final AdRunnable refreshTask;
    
    public RetryScheduler(String tag, RetryConfig config, String[] urls,
                          Runnable onRetry) {
        this.retryCount = 1;
        this.tag = tag;
        this.config = config;
        this.urls = urls;
        this.nextDelay = config.interval;
        this.retryTask = new TaskRunner(this, 2, onRetry);
        // With backoff, maxIndex is the last position in urls; without it, maxIndex is 0.
        this.maxIndex = config.backoff ? this.urls.length - 1 : 0;
        this.refreshTask = new AdRunnable(this, 19);
    }
    
    public final void scheduleRetry(AdError error) {
        Handler handler = Xt.a();
        TaskRunner retryTask = this.retryTask;
        handler.removeCallbacks(retryTask);
        Xt.a().removeCallbacks(this.refreshTask);
        // Delays by code: -1 retries at once, and 3 or 9 wait 1000 ms, or nextDelay once index
        // equals maxIndex, which then doubles (an interval of 30000 gives 30000, 60000, 120000).
        // Any other code waits 5000 ms.
        int code = error.code;
        long delay;
        if (code != -1) {
            if (code != 3 && code != 9) {
                this.advance(true);
                delay = 5000L;
            } else {
                this.advance(false);
                if (this.maxIndex == this.index) {
                    // Exponential backoff once the last entry is reached.
                    delay = this.nextDelay;
                    this.nextDelay = 2L * delay;
                } else {
                    delay = 1000L;
                }
            }
        } else {
            this.advance(true);
            delay = 0L;
        }

        Xt.a().postDelayed(retryTask, delay);
    }
    
    /**
     * Sets index from maxIndex: one past it while it is below the last urls position, otherwise 0
     * when wrap is true, otherwise maxIndex itself. Example with three urls and maxIndex 2: wrap
     * gives 0 and no wrap gives 2.
     */
    public final void advance(boolean wrap) {
        int current = this.maxIndex;
        int next;
        if (current < this.urls.length - 1) {
            next = current + 1;
        } else if (wrap) {
            next = 0;
        } else {
            next = current;
        }
        
        this.index = next;
    }
    
}
