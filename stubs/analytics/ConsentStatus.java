package analytics;

/** Plain stand-in for an internal type of Firebase, named by code that no job reaches. */
public enum ConsentStatus {
    UNSET('-'),
    API('0'),
    MANIFEST('1'),
    INITIALIZATION('2'),
    TCF('3');

    public final char value;

    ConsentStatus(char value) {
        this.value = value;
    }
}
