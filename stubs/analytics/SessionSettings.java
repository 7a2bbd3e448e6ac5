package analytics;

/** Plain stand-in for an internal type of Firebase, named by code that no job reaches. */
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class SessionSettings {
    public final AtomicBoolean sessionStartPending = new AtomicBoolean();
    public final AtomicLong lastSessionTime = new AtomicLong();
    public final AtomicLong sessionCount = new AtomicLong();
    public final AtomicReference<String> referrer = new AtomicReference<>();

    public boolean isExpired(long time) {
        return false;
    }
}
