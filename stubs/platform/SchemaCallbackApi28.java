package platform;

/** Plain stand-in for an internal type of the Mobile Ads SDK, named by code that no job reaches. */
public class SchemaCallbackApi28 extends schema.SchemaCallback {
    public SchemaCallbackApi28(int kind) {
        super(kind);
    }
}
