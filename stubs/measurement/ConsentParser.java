package measurement;

/** Plain stand-in for an internal type of Firebase, Play services or an AndroidX library, named by code that no job reaches. */
public class ConsentParser {
    public static <T> T parse(char p0) {
        return null;
    }
}
