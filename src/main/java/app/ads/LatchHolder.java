package app.ads;

import java.util.concurrent.CountDownLatch;

/**
 * Wraps a CountDownLatch so it can be passed as one object.
 */
public final class LatchHolder {
    
    public final CountDownLatch latch;
    
    public LatchHolder(CountDownLatch latch) {
        this.latch = latch;
    }
    
}
