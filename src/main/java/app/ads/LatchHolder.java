/*
 * Counts down the given latch when ads initialization completes, so a thread waiting on that latch
 * can go on once the count reaches zero; the status itself is not inspected.
 */
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.concurrent.CountDownLatch;

public final class LatchHolder implements OnInitializationCompleteListener {
    
    public final CountDownLatch latch;
    
    public LatchHolder(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        latch.countDown();
    }
    
}
