/*
 * Immutable holder for a title, a count and a timestamp, each set once in the constructor.
 */
package app.shopping.ui;

public final class ListRecord {


    public final String title;
    public final int count;
    public final long timestamp;

    public ListRecord(int count, long timestamp, String title) {
        this.title = title;
        this.count = count;
        this.timestamp = timestamp;
    }
}
