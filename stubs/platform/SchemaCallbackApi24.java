package platform;

/** Plain stand-in for an internal type of the Mobile Ads SDK, named by code that no job reaches. */
public class SchemaCallbackApi24 extends schema.SchemaCallback {
    public SchemaCallbackApi24(int kind) {
        super(kind);
    }
}
