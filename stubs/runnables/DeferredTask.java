package runnables;

/** Plain stand-in for an internal type of Firebase, Play services or an AndroidX library, named by code that no job reaches. */
public class DeferredTask implements Runnable {
    public DeferredTask(app.binding.MultiHandler owner, menu.MenuInfo next, menu.AppPreferences item, menu.DialogClickListener listener, int kind, boolean flag) {
    }

    public DeferredTask(app.binding.MultiHandler owner, String appId, String name, android.os.Bundle parameters) {
    }

    @Override
    public void run() {
    }
}
