package runnables;

import app.shopping.ui.AppPreferences;
import android.os.Bundle;
import menu.DialogClickListener;
import menu.MenuInfo;
import app.binding.MultiHandler;

/** Plain stand-in for an internal type of Firebase, Play services or an AndroidX library, named by code that no job reaches. */
public class DeferredTask {
    public DeferredTask(MultiHandler p0, MenuInfo p1, AppPreferences p2, DialogClickListener p3, int p4, boolean p5) {
    }

    public DeferredTask(MultiHandler p0, String p1, String p2, Bundle p3) {
    }
}
