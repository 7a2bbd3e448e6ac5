package transport;

/** Plain stand-in for Firebase datatransport's TransportContext, named by code no job reaches. */
public class UploadTarget {
}
