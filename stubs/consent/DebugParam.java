package consent;

/** Plain stand-in for an internal type of the User Messaging Platform, named by code that no job reaches. */
public enum DebugParam {
    DEBUG_PARAM_UNKNOWN
}
