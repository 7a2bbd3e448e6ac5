package styleables;

/** Plain stand-in for an internal type of Material components, named by code that no job reaches. */
public class TextAppearanceAttrs {
    public static int[] ATTRS;
}
