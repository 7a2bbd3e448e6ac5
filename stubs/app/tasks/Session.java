package app.tasks;

/** Plain stand-in for an internal type of Firebase Sessions, named by code that no job reaches. */
public class Session {
    public Object stopRequested;

    public <T> T update() {
        return null;
    }
}
