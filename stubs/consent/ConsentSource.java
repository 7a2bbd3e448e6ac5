package consent;

/** Plain stand-in for an internal type of Firebase, Play services or an AndroidX library, named by code that no job reaches. */
public interface ConsentSource {
    public void onDialogEvent(menu.DialogClickListener dialogClickListener, menu.AppPreferences appPreferences);

    public void onItemClick(menu.DialogClickListener dialogClickListener, android.view.MenuItem menuItem);

    public void onEvent(String str, android.os.Bundle bundle);
}
