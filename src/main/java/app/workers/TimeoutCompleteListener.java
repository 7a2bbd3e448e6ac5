/*
 * Handles completion of an l1.e_2 operation by finishing completer. An error goes to completer.b.
 * On success with useTimeout set, it runs TaskRunner case 0 on a new thread and waits up to two
 * seconds for that thread's latch before calling completer.c with the stored executor. Without
 * useTimeout, completer.c is called at once.
 */
package app.workers;

import B3.f_2;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import u3.v_2;

import w2.h_2;

public final class TimeoutCompleteListener implements l1.e_2 {

    public final f_2 source;
    public final w2.h_2 completer;
    public final boolean useTimeout;
    public final u3.a_2 executor;

    public TimeoutCompleteListener(
            f_2 source, h_2 completer, boolean useTimeout, u3.a_2 executor) {
        this.source = source;
        this.completer = completer;
        this.useTimeout = useTimeout;
        this.executor = executor;
    }

    @Override
    public final void a(final Exception error) {
        if (error != null)
            completer.b(error);
        else {
            if (useTimeout) {
                // waits up to two seconds for the forced send to finish
                final CountDownLatch latch = new CountDownLatch(1);
                final Thread thread = new Thread(
                        new TaskRunner(source, 0, latch));
                thread.start();

                final ExecutorService sharedExecutor = v_2.a;
                boolean interrupted = false;
                try {
                    // The deadline is fixed once, and after each interrupt the wait resumes with
                    // only the time left. For example, an interrupt at 0.5 s leaves 1.5 s. The
                    // interrupt flag is restored in the finally block.
                    long timeout = TimeUnit.SECONDS.toNanos(2L);
                    long end = System.nanoTime() + timeout;
                    while (true) {
                        try {
                            latch.await(timeout, TimeUnit.NANOSECONDS);
                            break;
                        } catch (InterruptedException ex) {
                            interrupted = true;
                            timeout = end - System.nanoTime();
                        }
                    }
                } finally {
                    if (interrupted)
                        Thread.currentThread().interrupt();
                }

                // completer.c runs whether the latch reached zero or the two seconds ran out.
                completer.c(executor);
            } else
                completer.c(executor);
        }
    }
}
