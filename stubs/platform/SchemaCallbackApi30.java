package platform;

/** Plain stand-in for an internal type of the Mobile Ads SDK, named by code that no job reaches. */
public class SchemaCallbackApi30 extends schema.SchemaCallback {
    public SchemaCallbackApi30(int kind) {
        super(kind);
    }
}
