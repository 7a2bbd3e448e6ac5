package widgets;

/** Plain stand-in for an internal type of Firebase, Play services or an AndroidX library, named by code that no job reaches. */
public interface HoverListener {
    void onDialogEvent(menu.DialogClickListener menu, menu.AppPreferences item);

    void onItemClick(menu.DialogClickListener menu, android.view.MenuItem item);
}
