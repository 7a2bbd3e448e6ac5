package navigation;

import com.google.android.material.navigation.NavigationView;

/** Plain stand-in for an internal type of an AndroidX or Material library, named by code that no job reaches. */
public class NavigationSyncer {
    public <T> T sync(NavigationView p0, NavigationView p1, boolean p2) {
        return null;
    }
}
