package inject;

/** Plain stand-in for an internal type of the User Messaging Platform, named by code that no job reaches. */
public class LazyProvider {
    public <T> T create() {
        return null;
    }
}
