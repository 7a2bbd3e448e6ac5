package measurement;

/** Plain stand-in for an internal type of Firebase, Play services or an AndroidX library, named by code that no job reaches. */
public final class ConsentParser {
    public static ConsentValue parse(char value) {
        return ConsentValue.UNINITIALIZED;
    }
}
