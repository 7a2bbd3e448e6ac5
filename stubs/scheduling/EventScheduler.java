package scheduling;

/** Plain stand-in for Firebase datatransport's DefaultScheduler, named by code no job reaches. */
public class EventScheduler {
    public static final java.util.logging.Logger logger = java.util.logging.Logger.getLogger("EventScheduler");
    public java.util.Map<String, backends.BackendHolder> backendRegistry;
    public guards.Dispatcher dispatcher;
}
