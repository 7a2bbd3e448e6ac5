package app.personalization;

/** Plain stand-in for an internal type of Firebase, named by code that no job reaches. */
public class PersonalizationState {
    public Object analytics;

    public Object loggedChoiceIds;
}
