package app.tasks;

/**
 * Stand-in for Firebase Remote Config's value (no registry serves the SDK): a fetched value and
 * where it came from (0 static, 1 default, 2 remote). There is no remote config here, so the app
 * holds none of these and its own defaults apply.
 */
public final class ConfigValue {
    public final int source;
    public final String value;

    public ConfigValue(int source, String value) {
        this.source = source;
        this.value = value;
    }

    public long asLong() {
        // Bad numbers throw NumberFormatException, unlike Firebase's IllegalArgumentException.
        return source == 0 ? 0L : Long.parseLong(value.trim());
    }
}
