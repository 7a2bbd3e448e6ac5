package graphics;

/** Plain stand-in for an internal type of an AndroidX library, named by code that no job reaches. */
public class TypefaceHelper {
    public static TypefaceHelper instance;

    public android.graphics.Typeface createTypeface(android.content.Context context, font.FontResult[] fonts, int style) {
        return null;
    }
}
