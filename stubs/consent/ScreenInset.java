package consent;

/** Plain stand-in for an internal type of the User Messaging Platform, named by code that no job reaches. */
public class ScreenInset {
    public Integer top;

    public Integer left;

    public Integer right;

    public Integer bottom;
}
