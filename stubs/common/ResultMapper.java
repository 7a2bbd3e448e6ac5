package common;

/** Plain stand-in for an internal type of Firebase or Play services, named by code that no job reaches. */
public interface ResultMapper {
    public Object mapAppSetIdResult(work.TaskResult result);
}
