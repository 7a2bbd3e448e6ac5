/*
 * Holds shared consent state: six untyped AtomicReference slots, each starting null and readable
 * or swappable from any thread without a lock, plus the application-wide Context obtained from the
 * Application at construction.
 */
package consent;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsentState {
   public final AtomicReference activityRef = new AtomicReference();
   public final AtomicReference formRef = new AtomicReference();
   public final AtomicReference callbackRef = new AtomicReference();
   public final AtomicReference loadCallbackRef = new AtomicReference();
   public final AtomicReference errorRef = new AtomicReference();
   public final AtomicReference eventRef = new AtomicReference();
   public final Context context;

   public ConsentState(Application application) {
      this.context = application.getApplicationContext();
   }
}
