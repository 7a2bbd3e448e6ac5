package maps;

/** Plain stand-in for an internal type of an AndroidX library, named by code that no job reaches. */
public class EntryConflict {
    public RuntimeException toException() {
        return null;
    }
}
