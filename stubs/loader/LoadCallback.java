package loader;

/** Plain stand-in for an internal type of an AndroidX or Material library, named by code that no job reaches. */
public class LoadCallback {
    public <T> T onLoaded(emoji.DialogItemBinding p0) {
        return null;
    }

    public static java.nio.MappedByteBuffer openBuffer(android.content.Context p0, android.net.Uri p1) {
        return null;
    }

    public <T> T onError(Throwable p0) {
        return null;
    }
}
