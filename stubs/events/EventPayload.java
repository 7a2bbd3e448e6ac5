package events;

/** Plain stand-in for Firebase datatransport's EventInternal, named by code no job reaches. */
public class EventPayload {
}
