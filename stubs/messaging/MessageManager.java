package messaging;

import android.app.Application;
import consent.ConsentControllerRef;

/** Plain stand-in for an internal type of the User Messaging Platform, named by code that no job reaches. */
public class MessageManager {
    public MessageManager(Application p0, int p1) {
    }

    public MessageManager(ConsentControllerRef p0, int p1) {
    }

    public MessageManager(Object p0, int p1) {
    }

    public Object application;
}
