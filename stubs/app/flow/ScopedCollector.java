package app.flow;

/** Plain stand-in for an internal type of the Kotlin runtime, named by code that no job reaches. */
public class ScopedCollector implements functions.BiTransform {
    public final functions.BiTransform transform;

    public ScopedCollector(functions.BiTransform transform, Object scope) {
        this.transform = transform;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return transform.invoke(first, second);
    }
}
