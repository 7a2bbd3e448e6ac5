package menu;

import android.view.View;

/** Plain stand-in for an internal type of Firebase or Play services, named by code that no job reaches. */
public interface MenuCallback {
    <T> T onMenuClosed(MenuBuilder p0, boolean p1);

    <T> T onSubMenuSelected(MenuBuilder p0);

    public void onMenuClosed(menu.MenuBuilder menu, boolean closing);

    public void releaseLock();

    public int getEndOffset();

    public int getViewStartOffset(android.view.View child);

    public Object get();

    public boolean onSubMenuSelected(menu.MenuBuilder menuBuilder);

    public View getChildViewAt(int idx);

    public int getStartPadding();

    public int getViewEndOffset(android.view.View child);

    public boolean onMenuItemSelected(menu.DialogClickListener dialogClickListener, android.view.MenuItem menuItem);

    public void onSubMenuSelected(menu.DialogClickListener dialogClickListener);
}
