package session;

/** Plain stand-in for an internal type of Google Mobile Ads, named by code that no job reaches. */
public class SessionProvider {
    public static SessionProvider INSTANCE;
}
