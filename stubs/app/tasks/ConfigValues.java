package app.tasks;

/** Plain stand-in for an internal type of Firebase Remote Config, named by code that no job reaches. */
public class ConfigValues {
    public org.json.JSONObject configs;

    public org.json.JSONObject personalizationMetadata;
}
