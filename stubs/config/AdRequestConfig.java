package config;

/** Plain stand-in for an internal type of Play services, named by code that no job reaches. */
public class AdRequestConfig {
    public AdRequestConfig(int p0) {
    }
}
