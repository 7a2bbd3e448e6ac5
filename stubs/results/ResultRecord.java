package results;

/** Plain stand-in for an internal type of an AndroidX library, named by code that no job reaches. */
public class ResultRecord {
    public ResultRecord(int p0, long p1, String p2) {
    }
}
