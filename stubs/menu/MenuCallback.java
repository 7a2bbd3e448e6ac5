package menu;

/** Plain stand-in for AppCompat's menu callbacks (shrunk names), named by code that no job reaches. */
public interface MenuCallback {
    default void onMenuClosed(MenuBuilder menu, boolean closing) {
    }

    default boolean onSubMenuSelected(MenuBuilder menu) {
        return false;
    }

    default boolean onMenuItemSelected(DialogClickListener menu, android.view.MenuItem item) {
        return false;
    }

    default void onSubMenuSelected(DialogClickListener menu) {
    }
}
