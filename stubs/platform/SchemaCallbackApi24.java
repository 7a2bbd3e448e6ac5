package platform;

/** Plain stand-in for an internal type of Google Mobile Ads, named by code that no job reaches. */
public class SchemaCallbackApi24 {
    public SchemaCallbackApi24(int p0) {
    }
}
