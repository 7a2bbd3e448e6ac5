package ads;

/** Plain stand-in for an internal type of Google Mobile Ads, named by code that no job reaches. */
public class AdsManager {
    public Object handler;

    public Object initialized;

    public Object context;

    public Object callback;

    public Object listener;
}
