package work;

/** Plain stand-in for an internal type of Firebase, named by code that no job reaches. */
public class TaskHolder {
    public Thread worker;
}
