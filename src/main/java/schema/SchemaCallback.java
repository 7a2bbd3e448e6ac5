package schema;

/** A merged object that the database helper takes and only checks for null; kind names its role. */
public class SchemaCallback {
    public final int kind;

    /**
     * The tests build it with kind 20 before opening the database.
     */
    public SchemaCallback(int kind) {
        this.kind = kind;
    }
}
