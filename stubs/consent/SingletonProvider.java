package consent;

import actions.ConsentActionTask;
import messaging.MessageManager;

/** Plain stand-in for an internal type of the User Messaging Platform, named by code that no job reaches. */
public class SingletonProvider extends Provider {
    public static SingletonProvider of(ConsentActionTask p0) {
        return null;
    }

    public static SingletonProvider of(MessageManager p0) {
        return null;
    }

    public static SingletonProvider of(AdsSupplier p0) {
        return null;
    }

    public static SingletonProvider of(ServiceFactory p0) {
        return null;
    }

    public static SingletonProvider of(ConsentFormFactory p0) {
        return null;
    }
}
