package util;

import android.content.Context;

/** Plain stand-in for an internal type of the User Messaging Platform, named by code that no job reaches. */
public class DrawableProvider {
    public <T> T getDrawable(Context p0, int p1) {
        return null;
    }
}
