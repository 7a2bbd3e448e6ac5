package components;

/** Plain stand-in for an internal type of the User Messaging Platform, named by code that no job reaches. */
public class ComponentContainer {
    public Object attestationSignals;

    public Object deviceSignals;
}
