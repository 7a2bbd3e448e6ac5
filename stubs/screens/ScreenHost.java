package screens;

/** Plain stand-in for an internal type of Firebase, Play services or an AndroidX library, named by code that no job reaches. */
public class ScreenHost {
    public <T> T onMenuAction(int p0) {
        return null;
    }
}
