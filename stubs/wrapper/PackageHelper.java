package wrapper;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/** Plain stand-in for Play services' package manager wrapper, named by code that no job reaches. */
public class PackageHelper {
    public final Context context;

    public PackageHelper(Context context) {
        this.context = context;
    }

    public static PackageHelper getInstance(Context context) {
        return new PackageHelper(context);
    }

    /**
     * Returns ApplicationInfo, unlike PackageManagerWrapper.getPackageInfo, which returns
     * PackageInfo.
     */
    public ApplicationInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }
}
