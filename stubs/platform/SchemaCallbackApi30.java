package platform;

/** Plain stand-in for an internal type of Google Mobile Ads, named by code that no job reaches. */
public class SchemaCallbackApi30 {
    public SchemaCallbackApi30(int p0) {
    }
}
