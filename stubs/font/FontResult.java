package font;

/** Plain stand-in for an internal type of an AndroidX library, named by code that no job reaches. */
public class FontResult {
    public int status;
    public android.net.Uri uri;
}
