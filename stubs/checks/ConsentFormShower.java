package checks;

/** Plain stand-in for an internal type of an AndroidX library, named by code that no job reaches. */
public class ConsentFormShower {
    public static <T> T requireEntry(Object p0, Object p1) {
        return null;
    }
}
