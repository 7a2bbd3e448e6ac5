package backends;

/** Plain stand-in for Firebase datatransport's backend, named by code no job reaches. */
public class BackendHolder {
}
