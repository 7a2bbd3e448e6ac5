package callbacks;

/** Plain stand-in for an internal type of the User Messaging Platform, named by code that no job reaches. */
public interface ConsentFormCallback {
    <T> T onResult(Object p0);
}
