package subscribers;

/** Plain stand-in for an internal type of Firebase Sessions, named by code that no job reaches. */
public class Subscriber {
}
