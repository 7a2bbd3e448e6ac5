package res;

/** Plain stand-in for an internal type of an AndroidX library, named by code that no job reaches. */
public class Styleable {
    public static Object gradientColor;

    public static Object gradientColorItem;
}
