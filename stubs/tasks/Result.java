package tasks;

/** Plain stand-in for an internal type of the User Messaging Platform, named by code that no job reaches. */
public class Result {
    public <T> T isReady() {
        return null;
    }

    public <T> T getResult() {
        return null;
    }
}
