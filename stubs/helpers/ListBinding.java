package helpers;

/** Plain stand-in for an internal type of an AndroidX or Material library, named by code that no job reaches. */
public class ListBinding {
    public Object callback;

    public Object start;

    public Object end;
}
