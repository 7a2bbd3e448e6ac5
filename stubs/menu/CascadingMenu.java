package menu;

/** Plain stand-in for an internal type of Firebase, Play services or an AndroidX library, named by code that no job reaches. */
public class CascadingMenu {
    public android.os.Handler handler;
    public java.util.ArrayList shownMenus;
}
