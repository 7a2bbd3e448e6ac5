package wrappers;

/** Plain stand-in for an internal type of Play services, named by code that no job reaches. */
public class Wrappers {
    public static android.content.pm.PackageManager packageManager(android.content.Context context) {
        return context.getPackageManager();
    }
}
