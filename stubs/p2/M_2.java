package p2;

/** Stand-in for the User Messaging Platform's provider of the consent information (shrunk name). */
public final class M_2 {
    private final d component;
    private S_2 information;

    M_2(d component) {
        this.component = component;
    }

    public synchronized S_2 a() {
        if (information == null) {
            information = new S_2(component);
        }
        return information;
    }
}
