package workers;

/** Plain stand-in for an internal type of the User Messaging Platform, named by code that no job reaches. */
public class ActionTask implements Runnable {
    public ActionTask(String action, String args, consent.ActionHandler[] handlers, int kind, boolean flag) {
    }

    @Override
    public void run() {
    }
}
