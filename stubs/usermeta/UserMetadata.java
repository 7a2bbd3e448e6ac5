package usermeta;

/** Plain stand-in for Crashlytics' user metadata, named by code no job reaches. */
public class UserMetadata extends org.json.JSONObject {
}
