package app.remoteconfig;

/** Plain stand-in for an internal type of Firebase Remote Config, named by code that no job reaches. */
public class PersonalizationListener {
    public app.personalization.PersonalizationState personalization;
}
