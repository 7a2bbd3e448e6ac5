package menu;

/** Plain stand-in for an internal type of Firebase, Play services or an AndroidX library, named by code that no job reaches. */
public class AppPreferences {
    public static Object preferences;

    public static Object colorOptions;

    public static com.google.android.material.appbar.MaterialToolbar values;

    public static com.google.android.material.appbar.MaterialToolbar values;

    public static com.google.android.material.appbar.MaterialToolbar values;

    public static Object values;
}
