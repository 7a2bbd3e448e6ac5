package common;

/** Plain stand-in for an internal type of Firebase or Play services, named by code that no job reaches. */
public class MenuPresenter {
    public Object callback;

    public Object currentMenu;

    public Object selectedId;
}
