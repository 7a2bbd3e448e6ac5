package app.tasks;

/** Plain stand-in for an internal type of Firebase Remote Config, named by code that no job reaches. */
public class ConfigValues {
    public Object configs;

    public Object personalizationMetadata;
}
