package collection;

/** Plain stand-in for an internal type of androidx.dynamicanimation, named by code that no job reaches. */
public class ObjectMap {
    public ObjectMap(int p0) {
    }
}
