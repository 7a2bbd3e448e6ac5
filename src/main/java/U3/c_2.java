package U3;

/**
 * Merged by the shrinker: the consent manager's context (v, the adverts manager), or, built with a
 * kind, a registry whose shared instance is w.
 */
public final class c_2 {
    public static c_2 w;

    public final Object v;
    public final int kind;

    /**
     * Built with the adverts manager; kind stays 0 in this form.
     */
    public c_2(Object adsManager) {
        this.v = adsManager;
        this.kind = 0;
    }

    /**
     * In this form v is always null.
     */
    public c_2(int kind) {
        this.v = null;
        this.kind = kind;
    }
}
