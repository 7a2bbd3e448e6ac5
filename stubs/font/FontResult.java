package font;

/** Plain stand-in for an internal type of an AndroidX or Material library, named by code that no job reaches. */
public class FontResult {
    public int status;

    public Object uri;
}
