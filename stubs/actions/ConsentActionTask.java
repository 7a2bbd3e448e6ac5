package actions;

/** Plain stand-in for an internal type of the User Messaging Platform, named by code that no job reaches. */
public class ConsentActionTask {
    public ConsentActionTask(Object p0, int p1) {
    }
}
