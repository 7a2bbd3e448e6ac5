package requests;

/** Plain stand-in for an internal type of the User Messaging Platform, named by code that no job reaches. */
public class ItemEditHolder {
    public Object appId;

    public Object deviceInfo;

    public Object languageCode;

    public Object underAgeOfConsent;

    public Object storedInfos;

    public Object screenInfo;

    public Object appInfo;

    public Object sdkInfo;

    public Object debugParams;
}
