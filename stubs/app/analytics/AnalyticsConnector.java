package app.analytics;

/** Plain stand-in for an internal type of Firebase, named by code that no job reaches. */
public class AnalyticsConnector {
}
