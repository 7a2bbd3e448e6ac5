package app.tasks;

/** Plain stand-in for an internal type of Firebase Remote Config, named by code that no job reaches. */
public class ConfigCache {
    public <T> T getCached() {
        return null;
    }
}
