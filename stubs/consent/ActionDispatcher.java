package consent;

/** Plain stand-in for an internal type of the User Messaging Platform, named by code that no job reaches. */
public class ActionDispatcher {
    public java.util.concurrent.Executor executor;
}
