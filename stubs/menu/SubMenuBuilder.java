package menu;

/** Plain stand-in for an internal type of an AndroidX library, named by code that no job reaches. */
public class SubMenuBuilder extends MenuBuilder {
    public MenuBuilder parentMenu;
    public MenuItemRef menuItem;

    public static class MenuItemRef {
        public int id;
    }
}
