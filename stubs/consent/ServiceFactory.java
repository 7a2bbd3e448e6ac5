package consent;

import messaging.MessageManager;

/** Plain stand-in for an internal type of the User Messaging Platform, named by code that no job reaches. */
public class ServiceFactory implements Factory {
    public ServiceFactory(MessageManager p0, SingletonProvider p1, int p2) {
    }

    public com.google.android.gms.internal.ads.jd create() {
        return null;
    }
}
