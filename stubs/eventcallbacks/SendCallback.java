package eventcallbacks;

/** Plain stand-in for Firebase datatransport's TransportScheduleCallback, named by code no job reaches. */
public interface SendCallback {
    void onComplete(Exception error);
}
