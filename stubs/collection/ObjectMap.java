package collection;

/** Plain stand-in for an internal type of androidx.dynamicanimation, named by code that no job reaches. */
public class ObjectMap extends java.util.HashMap {
    public ObjectMap(int p0) {
    }
}
