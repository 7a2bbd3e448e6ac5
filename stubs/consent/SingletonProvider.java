package consent;

import actions.ConsentActionTask;
import messaging.MessageManager;

/** Plain stand-in for an internal type of the User Messaging Platform, named by code that no job reaches. */
public class SingletonProvider {
    public static <T> T of(ConsentActionTask p0) {
        return null;
    }

    public static <T> T of(MessageManager p0) {
        return null;
    }

    public static <T> T of(AdsSupplier p0) {
        return null;
    }

    public static <T> T of(ServiceFactory p0) {
        return null;
    }

    public static <T> T of(ConsentFormFactory p0) {
        return null;
    }
}
