package screen;

/** Plain stand-in for an internal type of the User Messaging Platform, named by code that no job reaches. */
public class ScreenInfo {
    public Object insets;

    public Object width;

    public Object height;

    public Object density;
}
