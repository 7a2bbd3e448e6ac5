package app.ads.config;

/** The request settings handed to the adverts manager; kind tags the shrunk program's role. */
public final class AdRequestConfig {
    public final int kind;

    /**
     * Holds only a kind; nothing here changes after construction.
     */
    public AdRequestConfig(int kind) {
        this.kind = kind;
    }
}
