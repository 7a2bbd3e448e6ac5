package app.emoji;

/** Plain stand-in for an internal type of Firebase, named by code that no job reaches. */
public class LoadCallback {
    public <T> T onFailed(Throwable p0) {
        return null;
    }
}
