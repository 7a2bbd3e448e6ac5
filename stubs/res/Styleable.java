package res;

/** Plain stand-in for an internal type of AndroidX core, named by code that no job reaches. */
public class Styleable {
    public static final int[] gradientColor = new int[0];
    public static final int[] gradientColorItem = new int[0];
}
