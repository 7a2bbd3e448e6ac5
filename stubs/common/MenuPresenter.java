package common;

/** Plain stand-in for an internal type of an AndroidX library, named by code that no job reaches. */
public class MenuPresenter {
    public menu.MenuCallback callback;
    public menu.MenuBuilder currentMenu;
    public int selectedId;

    public void setShowing(boolean showing) {
    }
}
