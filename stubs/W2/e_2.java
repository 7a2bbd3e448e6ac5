package W2;

/** Stand-in for the User Messaging Platform's ConsentRequestParameters (shrunk name); kind tags its role. */
public final class e_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }
}
