package transports;

/** Plain stand-in for Firebase datatransport's TransportBackend, named by code no job reaches. */
public class TransportBackend extends backends.BackendHolder {
    public events.EventPayload decorate(events.EventPayload event) {
        return event;
    }
}
