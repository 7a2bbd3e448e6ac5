package workers;

import app.workers.ActionHandler;

/** Plain stand-in for an internal type of the User Messaging Platform, named by code that no job reaches. */
public class ActionTask {
    public ActionTask(String p0, String p1, ActionHandler[] p2, int p3, boolean p4) {
    }
}
