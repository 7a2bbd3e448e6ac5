package store;

/** Plain stand-in for an internal type of Kotlin flows, named by code that no job reaches. */
public interface PreferenceStore {
    <T> T getData();

    Object emit(functions.BiTransform transform, coroutines.ContinuationBase continuation);
}
