package consent;

import com.google.android.gms.internal.ads.jd;

/** Plain stand-in for an internal type of the User Messaging Platform, named by code that no job reaches. */
public interface ListFragmentHolder {
    Object create();
}
