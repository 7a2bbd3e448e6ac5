package common;

/** Plain stand-in for an internal type of Play services, named by code that no job reaches. */
public class ReloadTask {
}
