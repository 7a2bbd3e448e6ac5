package resources;

import android.content.Context;
import android.content.res.TypedArray;

/** Plain stand-in for an internal type of Material components, named by code that no job reaches. */
public class ConsentFormShower {
    public static <T> T getDimension(Context p0, TypedArray p1, int p2, int p3) {
        return null;
    }
}
