package requests;

/** Plain stand-in for an internal type of Google Mobile Ads, named by code that no job reaches. */
public class AdRequestConfig {
    public AdRequestConfig(int p0) {
    }
}
