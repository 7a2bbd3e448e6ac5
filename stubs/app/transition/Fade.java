package app.transition;

/** Plain stand-in for an internal type of androidx.transition, named by code that no job reaches. */
public class Fade extends ResultCallback {
}
