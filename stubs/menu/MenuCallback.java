package menu;

/** Plain stand-in for an internal type of Firebase or Play services, named by code that no job reaches. */
public interface MenuCallback {
    <T> T onMenuClosed(MenuBuilder p0, boolean p1);

    <T> T onSubMenuSelected(MenuBuilder p0);
}
